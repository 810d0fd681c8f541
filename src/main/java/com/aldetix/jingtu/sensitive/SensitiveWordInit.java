/*
 * Builds a character trie for sensitive-word matching from an encrypted asset. getKey reads a
 * serialized Key object from an asset. getWordSet opens the word file, decrypts it with DES
 * through a CipherInputStream and collects one word per line. addSensitiveWordToHashMap turns
 * those words into nested maps keyed by Character. initKeyWord runs these steps in order and
 * returns the root map, which is also kept in the public sensitiveWordMap field. Exceptions are
 * printed, not thrown, so a failure leaves the map null or holding fewer words.
 */
package com.aldetix.jingtu.sensitive;

import android.content.res.AssetManager;

import com.aldetix.jingtu.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;

public class SensitiveWordInit {

    /**
     * This is the root of the trie and stays null until initKeyWord runs. It uses a raw type
     * because each level below the root mixes Character keys that point to child maps with a
     * String "isEnd" key holding "0" or "1".
     */
    public HashMap sensitiveWordMap;

    public SensitiveWordInit() {
        super();
    }

    public Map initKeyWord() {
        try {
            // 从文件中读取各个分割开的敏感词
            Set<String> keyWordSet = getWordSet();
            // 将敏感词库加入到HashMap中
            addSensitiveWordToHashMap(keyWordSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The field itself is returned, so each call rereads the asset and replaces the previous
        // trie.
        return sensitiveWordMap;
    }

    /**
     * 将敏感词库加入HashMap中，构建一个DFA算法模型：<br>
     * 中 = { isEnd = 0 国 = {<br>
     * isEnd = 1 人 = {isEnd = 0 民 = {isEnd = 1} } 男 = { isEnd = 0 人 = { isEnd = 1 } } } } 五 =
     * { isEnd = 0 星 = { isEnd = 0 红 = { isEnd = 0 旗 = { isEnd = 1 } } } }
     *
     * @param keyWordSet 敏感词库
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private  void addSensitiveWordToHashMap(Set<String> keyWordSet) {
        sensitiveWordMap = new HashMap(keyWordSet.size()); // 初始化敏感词容器，减少扩容操作
        String key = null;
        Map nowMap = null;
        Map<String, String> newWorMap = null;
        // 迭代keyWordSet
        Iterator<String> iterator = keyWordSet.iterator();
        while (iterator.hasNext()) {
            key = iterator.next(); // 关键字
            // Every word starts from the root, so words with a common prefix share nodes. Adding
            // "ab" and then "abc" reuses the a and b nodes and adds only c.
            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i); // 转换成char型
                Object wordMap = nowMap.get(keyChar); // 获取
                // An existing node keeps its isEnd value, so a shorter word already marked "1" is
                // not reset to "0" when a longer word passes through it.
                if (wordMap != null) { // 如果存在该key，直接赋值
                    nowMap = (Map) wordMap;
                } else { // 不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    newWorMap = new HashMap<>();
                    newWorMap.put("isEnd", "0"); // 不是最后一个
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }
                // The last character's node is set to "1" even if it already existed, so adding
                // "abc" and then "ab" marks b as an end. An empty line adds nothing, because the
                // loop body never runs for it.
                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1"); // 最后一个
                }
            }
        }
    }

    public static Set<String> getWordSet() {
        // 从敏感词库文件中逐行读取获取敏感词语
        Set<String> wordSet = new HashSet<>();
        AssetManager am = App.appContext.getAssets();
        Cipher myDecryptCipher = null;
        try {
            myDecryptCipher = Cipher.getInstance("DES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        try {
            myDecryptCipher.init(Cipher.DECRYPT_MODE, getKey());
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        try {
            // InputStreamReader is created without a charset, so the decrypted bytes are decoded
            // with the platform default charset.
            InputStream in = am.open("sensitive_words_encoded.txt");
            CipherInputStream cin = new CipherInputStream(in, myDecryptCipher);
            BufferedReader br = new BufferedReader(new InputStreamReader(cin));
            String txt;
            // Each line becomes one entry, blank lines included. The HashSet drops duplicates, so
            // a repeated word is inserted into the trie once.
            while ((txt = br.readLine()) != null) {
                wordSet.add(txt);
            }
            in.close();
            cin.close();
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return wordSet;
    }

    /**
     * Reads the key as a Java-serialized object from the gpi.key asset. Any failure is printed and
     * the method returns null.
     */
    public static Key getKey() {
        Key key = null;
        try {
            InputStream in = App.appContext.getAssets().open("gpi.key");
            ObjectInputStream oin = new ObjectInputStream(in);
            key = (Key) oin.readObject();
            oin.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }
}
