package com.melvetia.pianostackjump;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class for managing encrypted preferences with keys and values.
 * Before using this class, it must be initialized with an application specific key.
 */
public class EncryptedPreferences {

    private final SharedPreferences prefs;
    private final boolean encryptKeys;

    /**
     * CBC ciphers handle values. The ECB cipher handles keys only, because it gives the same
     * output for the same input every time, which lets an encrypted key be looked up again.
     */
    private final Cipher encryptCipher;
    private final Cipher decryptCipher;
    private final Cipher ecbCipher;

    /**
     * Any crypto setup failure is rethrown as the unchecked CryptoException, so callers need no
     * try block.
     */
    public EncryptedPreferences(Context context, String prefName, String key, boolean encryptKeys) {
        try {
            encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            ecbCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            initCiphers(key);
            prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            this.encryptKeys = encryptKeys;
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    public static class CryptoException extends RuntimeException {
        public CryptoException(Throwable throwable) {
            super(throwable);
        }
    }

    protected void initCiphers(String keyStr) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        IvParameterSpec ivSpec = createIv();
        SecretKeySpec key = createKey(keyStr);

        // Both CBC ciphers share one fixed IV, so equal values always encrypt to equal text. That
        // IV is also what decryption needs.
        encryptCipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        decryptCipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        ecbCipher.init(Cipher.ENCRYPT_MODE, key);
    }

    protected IvParameterSpec createIv() {
        // Copies exactly one block (16 bytes for AES) from the fixed string. The string must stay
        // at least that long, or arraycopy throws.
        byte[] iv = new byte[encryptCipher.getBlockSize()];
        System.arraycopy("fldsjfodasjifudslfjdsaofshaufihadsf".getBytes(), 0, iv, 0, encryptCipher.getBlockSize());
        return new IvParameterSpec(iv);
    }

    protected SecretKeySpec createKey(String key) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // SHA-256 gives 32 bytes, so the key is AES-256.
        return new SecretKeySpec(hashKey(key), "AES/CBC/PKCS5Padding");
    }

    protected byte[] hashKey(String keyStr) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.reset();
        return md.digest(keyStr.getBytes("UTF-8"));
    }

    /**
     * Put the specified value keyed by the specified key into the underlying SharedPreferences,
     * with the value (and, if enabled, the key) being encrypted. A null value removes the entry.
     */
    public void putValue(String key, String value) {
        if(value == null) {
            // commit() writes synchronously and blocks the calling thread.
            prefs.edit().remove(toStorageKey(key)).commit();
        } else {
            putEncryptedValue(toStorageKey(key), value);
        }
    }

    /**
     * Retrieve a string value for the specified key.  The key (and value) are assumed to be encrypted
     * if they're found within the shared preferences.
     */
    public String getString(String key) {
        if (prefs.contains(toStorageKey(key))) {
            // Returns "0" when the key is absent. A stored value that fails to decrypt throws
            // CryptoException.
            return decryptString(prefs.getString(toStorageKey(key), "0"));
        } else {
            return "0";
        }
    }

    /**
     * Retrieve a boolean value for the specified key.  The key (and value) are assumed to be encrypted
     * if they're found within the shared preferences.
     */
    public boolean getBoolean(String key) {
        if (prefs.contains(toStorageKey(key))) {
            // Any decrypted text other than "true", ignoring case, reads as false.
            return Boolean.parseBoolean(decryptString(prefs.getString(toStorageKey(key), "false")));
        } else {
            return false;
        }
    }

    /**
     * Convert a key into a storage key.  If keys are being encrypted, this method will
     * encrypt the key using the class's ECB cipher.
     */
    private String toStorageKey(String key) {
        return (encryptKeys) ? encryptString(key, ecbCipher) : key;
    }

    private void putEncryptedValue(String key, String value) {
        String encryptedValue = encryptString(value, encryptCipher);
        prefs.edit().putString(key, encryptedValue).commit();
    }

    @SuppressLint("NewApi")
    protected String encryptString(String plainText, Cipher cipher) {
        byte[] encrypted;
        try {
            encrypted = doCipher(cipher, plainText.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }

        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    @SuppressLint("NewApi")
    protected String decryptString(String encryptedString) {
        // Base64 flags must match encryptString (NO_WRAP) so stored values decode back.
        byte[] encrypted = Base64.decode(encryptedString, Base64.NO_WRAP);
        byte[] decrypted = doCipher(decryptCipher, encrypted);
        try {
            return new String(decrypted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    private static byte[] doCipher(Cipher cipher, byte[] bytes) {
        try {
            // doFinal resets the cipher to its init state, so the same instance can be reused,
            // with the same IV, for each call.
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

}
