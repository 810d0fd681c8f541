/*
 * Loads an encrypted word list from the app's assets and turns it into a character tree for
 * matching. getWordSet reads magic_words_encoded.txt line by line, decrypts each line with the
 * shared DESPlus and collects the results; initKeyWord then rebuilds sensitiveWordMap from that
 * set and returns it.
 */
package com.aldetix.jingtu.sys.sensitive;

import android.content.res.AssetManager;

import com.aldetix.jingtu.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 获取关键字
 */

public class MagicWordInit {

    private static String ENCODING ="UTF-8";  //字符编码
    public HashMap sensitiveWordMap;
    /**
     * Created once when the class loads; if construction throws, it stays null, so the first
     * decrypt call in getWordSet throws and its catch returns an empty set.
     */
    private static DESPlus desPlus;
    static {
        try {
            desPlus = new DESPlus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
    * @Description:  从magic_words_encoded.txt文件中读取并解密词库 返回set
    */
    public static Set<String> getWordSet(){
        Set<String> sensitiveWordSet = new HashSet<>();  //敏感词库
        AssetManager assetManager = App.appContext.getAssets();
        InputStream inputStream;
        try {
            inputStream = assetManager.open("magic_words_encoded.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String txt;
            while ((txt = reader.readLine()) != null) {
                // Identical decrypted lines collapse into one set entry.
                sensitiveWordSet.add(desPlus.decrypt(txt));
            }
            inputStream.close();
            reader.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sensitiveWordSet;
    }
    /**
     * @Description:  初始化敏感词库对象  返回hashMap
     */
    public Map initKeyWord(){
        try {
            //读取敏感词库  放入keyWordSet中
            Set<String> keyWordSet = getWordSet();
            //将敏感词库加入到HashMap中
            addSensitiveWordToHashMap(keyWordSet);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sensitiveWordMap;
    }
    /**
     * @Description: 封装铭感词库  到HashMap中
     */
    private void addSensitiveWordToHashMap(Set<String> keyWordSet) {
        //初始化hashMap容器
        sensitiveWordMap = new HashMap(keyWordSet.size());
        // Each node maps a Character to a child map, and the String key isEnd to "1" when a word
        // ends there, else "0"; e.g. "ab" then "abc" give a:{isEnd 0, b:{isEnd 1, c:{isEnd 1}}}.
        // An empty word adds nothing.
        for(String word:keyWordSet){
            Map  wordMap=sensitiveWordMap;
            for(int i = 0; i < word.length(); i++){
                char  ch=word.charAt(i);
                Object wordMapChild= wordMap.get(ch);
                if(wordMapChild != null){//如果存在则返回
                    wordMap = (Map)wordMapChild;
                }else{  //不存在  则构造成一个Map
                    wordMapChild = new HashMap();
                    ((Map) wordMapChild).put("isEnd", "0");
                    wordMap.put(ch,wordMapChild);
                    wordMap=(Map) wordMapChild;
                }
                if(i == word.length()-1){
                    wordMap.put("isEnd", "1");
                }
            }
        }
    }
}
