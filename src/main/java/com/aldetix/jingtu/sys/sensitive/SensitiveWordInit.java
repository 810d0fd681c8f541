/*
 * Builds a character trie of nested HashMaps from sensitive words stored encrypted in an asset
 * file. initKeyWord calls getWordSet, which reads the asset line by line and decrypts each line
 * with the shared DESPlus instance. addSensitiveWordToHashMap then inserts every word into
 * sensitiveWordMap. Each node maps a Character to its child map and also holds an "isEnd" key
 * whose value "1" marks that a word ends at that node.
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
 * 加载敏感词，生成一个跟敏感词对应的map
 */

public class SensitiveWordInit {
    // 编码
    private static String ENCODING = "UTF-8";
    //敏感词解密工具
    private static DESPlus desPlus;

    static {
        try {
            // A single instance is created per class load and shared by all SensitiveWordInit
            // objects and the static getWordSet.
            desPlus = new DESPlus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 敏感词库，一个字=》hashmap 的关联map
    public HashMap sensitiveWordMap;

    /**
     * Each call rebuilds the trie from scratch; exceptions are only printed, so the map returned
     * may be null if insertion never ran.
     */
    public Map initKeyWord() {
        try {
            // 从assets中获取敏感词set
            Set<String> keyWordSet = getWordSet();
            //将敏感词库加入到HashMap中
            addSensitiveWordToHashMap(keyWordSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sensitiveWordMap;
    }

     //将敏感词库加入map中
    private void addSensitiveWordToHashMap(Set<String> keyWordSet) {
        // 使用词库的长度来初始化map
        sensitiveWordMap = new HashMap(keyWordSet.size());
        // 记录当前指针，用以记录当前正在处理的哈希表
        Map nowHashMap ;
        //记录当前敏感词的对应的哈希表
        Map<String, String> newWorMap;
        // 遍历 词库
        for (String key : keyWordSet) {
            //将“指针”移动到自身的哈希表上
            nowHashMap = sensitiveWordMap;   //这里敏感词库要重新定位到新的map的头，因为上一个词的孩子指正指到了每个敏感词汇的尾
            //遍历每个词，拆分到每个字符，在敏感词map中添加对应的楼映射
            for (int i = 0; i < key.length(); i++) {
                //得到当前词的某个索引的字
                char keyChar = key.charAt(i);
                //再通过当前索引的字获得对应现有的map，这里存在复用的
                Object wordMap = nowHashMap.get(keyChar);
                // Example: inserting "ab" then "ac" creates node A {isEnd:0} and child B with
                // isEnd set to 1; for "ac", A is found and reused, and only C is new. Children are
                // keyed by Character and the flag by the String "isEnd", so the two never collide.
                if (wordMap != null) {
                    //复用存在的map，将当前的指针指向下个字符HashMap
                    nowHashMap = (Map) wordMap;
                } else {
                    //创建一个新的map
                    newWorMap = new HashMap<String,String>();
                    //isEnd仅仅只是记录这个字符是不是末尾字符
                    newWorMap.put("isEnd", "0");
                    //现有的上层map添加新的 字符=》map 的映射  (将新创建的字符放置到当前HashMap中)
                    nowHashMap.put(keyChar, newWorMap);
                    //指针指向新创建的map
                    nowHashMap = newWorMap;
                }
                //最后一个字符字加上end=1
                if (i == key.length() - 1) {
                    // Set after descending, so it marks the node of the last character; if a word
                    // is a prefix of a longer one, the flag lands on an inner node and keeps its
                    // children, and later inserts never reset it because only new nodes get "0".
                    nowHashMap.put("isEnd", "1");
                }
            }
        }
    }
    /**
     * 获取敏感词set,获取出来是加密字符，需要先解密
     */
    public static Set<String> getWordSet() {
        Set<String> set =new HashSet<String>();
        AssetManager assetManager = App.appContext.getAssets();
        try {
            // Each line of the asset is one encrypted word; the HashSet keeps one copy of
            // duplicate decrypted words.
            InputStream in = assetManager.open("sensitive_words_encoded.txt");
            // No charset is passed, so the platform default charset decodes the lines.
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while((line = br.readLine()) != null){
                set.add(desPlus.decrypt(line));
            }
            in.close();
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If opening or reading fails partway, the words read so far are still returned, or an
        // empty set if none were read.
        return set;
    }
}
