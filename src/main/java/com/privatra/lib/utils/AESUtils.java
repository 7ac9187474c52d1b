/*
 * Decrypts and encrypts strings with javax.crypto, taking the first argument's bytes as the AES
 * key and reading or producing Base64 or hex ciphertext. Each decrypt method returns its second
 * argument, or "" when that is empty too, if the key string is empty, and returns "" after any
 * exception, so an empty result covers both failure and empty plaintext.
 */
package com.privatra.lib.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import codec.DecodeException;
import hex.HexDecoder;

public class AESUtils {

    private static final String TAG = "AESUtils";


    /**
     * text supplies the key and password the Base64 ciphertext; the key bytes must number 16, 24
     * or 32 or init throws. It uses the same "AES" transformation as encrypt, so decrypt(k,
     * encrypt(k, s)) gives back s.
     */
    public static String decrypt(String text, String password) {
        if(TextUtils.isEmpty(text)){
            return TextUtils.isEmpty(password)?"":password;
        }
        SecretKeySpec secretKey =  new SecretKeySpec(text.getBytes(),"AES/CBC/PKCS5PADDING");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE,secretKey);
            byte[] result = cipher.doFinal(Base64.decode(password.getBytes(),0));
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same contract as decrypt with an explicit ECB transformation, so the decoded ciphertext must
     * be a whole number of 16-byte blocks or doFinal throws.
     */
    public static String decryptECB(String text, String password) {
        if(TextUtils.isEmpty(text)){
            return TextUtils.isEmpty(password)?"":password;
        }
        SecretKeySpec secretKey =  new SecretKeySpec(text.getBytes(),"AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE,secretKey);
            byte[] result = cipher.doFinal(Base64.decode(password.getBytes(),0));
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptHex(String text, String password, String algorithm, String transformation) {
        if(TextUtils.isEmpty(text)){
            return TextUtils.isEmpty(password)?"":password;
        }
        SecretKeySpec secretKey =  new SecretKeySpec(text.getBytes(),algorithm);
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE,secretKey);
            char[] digits = HexDecoder.DIGITS;
            // 十六进制字符串解码为字节
            char[] chars = password.toCharArray();
            int length = chars.length;
            // An odd count cannot form whole bytes, so this throw lands in the catch and the
            // method yields "".
            if ((length & 1) != 0) {
                throw new DecodeException("Odd number of characters.");
            }
            byte[] data = new byte[length >> 1];
            // Each character pair makes one byte, with the first digit in the high four bits: "4f"
            // gives 0x4F, and six characters fill three bytes.
            for (int i = 0, j = 0; i < length; i += 2, j++) {
                int value = HexDecoder.toDigit(chars[i], i) << 4;
                value |= HexDecoder.toDigit(chars[i + 1], i + 1);
                data[j] = (byte) (value & 0xff);
            }
            byte[] result = cipher.doFinal(data);
            new String(result);
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptECB(String text, String password, String algorithm, String transformation) {
        if(TextUtils.isEmpty(text)){
            return TextUtils.isEmpty(password)?"":password;
        }
        SecretKeySpec secretKey =  new SecretKeySpec(text.getBytes(),algorithm);
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE,secretKey);
            byte[] result = cipher.doFinal(Base64.decode(password.getBytes(),0));
            new String(result);
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Takes the key first, unlike the decrypt methods; either argument being empty gives "".
     */
    public static String encrypt(String key, String content) {
        if(TextUtils.isEmpty(content) || TextUtils.isEmpty(key)){
            return "";
        }
        SecretKeySpec secretKey =  new SecretKeySpec(key.getBytes(),"AES/CBC/PKCS5PADDING");
        try {
            //加密
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE,secretKey);
            byte[] result = cipher.doFinal(content.getBytes());
            // Flag 0 is DEFAULT, which breaks the output into 76-character lines ending in a
            // newline.
            return Base64.encodeToString(result,0);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
