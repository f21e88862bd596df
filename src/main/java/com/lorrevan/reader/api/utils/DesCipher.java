package com.lorrevan.reader.api.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {

	public static final String desEcbNoPadding = "DES/ECB/NoPadding";
	public static final String desCbcNoPadding = "DES/CBC/NoPadding";
	public static final String desedeEcbNoPadding = "DESede/ECB/NoPadding";
	public static final String desedeCbcNoPadding = "DESede/CBC/NoPadding";

	/**
	 * 默认密钥
	 */
	public static byte[] defaultKey = { 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00 };

	/**
	 * 解密str
	 * @param scheme 算法 desEcbNoPadding等
	 * @param keyHex 密钥hexstring
	 * @param strHex 密文hexstring
	 * @return 解密后的明文
	 */
	public static String decryptHex(String scheme, String keyHex, String strHex) {
		return HexUtil.bytesToHex(decrypt(scheme, HexUtil.hexToBytes(keyHex), 
				HexUtil.hexToBytes(strHex)));
	}
	
	/**
	 * 解密数据
	 * @param scheme 算法 desEcbNoPadding等
	 * @param key 密钥
	 * @param data 加密数据
	 * @return 明文数据
	 */
	public static byte [] decrypt(String scheme, byte [] key, byte [] data) {
		if (key == null || data == null) {
			throw new IllegalArgumentException();
		}
		if (key.length % 8 != 0 || data.length % 8 != 0) {
			throw new IllegalArgumentException();
		}
		if (16 == key.length) { // 用于des3运算
			final byte [] key_3des = new byte[24];
			System.arraycopy(key, 0, key_3des, 0, 16);
			System.arraycopy(key, 0, key_3des, 16, 8);
			key = key_3des;
		}
		try {
			String algorithm;
			int index = scheme.indexOf('/');
			if (index > 0) {
				algorithm = scheme.substring(0, index);
			} else {
				algorithm = scheme;
			}

			SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
			Cipher cipher = Cipher.getInstance(scheme);
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] ciphertext = cipher.doFinal(data);
			return ciphertext;
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 解密str
	 * @param key 密钥hexstring
	 * @param strHex 密文hexstring
	 * @return 解密后的明文
	 */
	public static String decryptDesHex(String key, String strHex) {
		return decryptHex(desEcbNoPadding, key, strHex);
	}

	/**
	 * 解密
	 * @param key 密钥
	 * @param data 加密数据
	 * @return 明文数据
	 */
	public static byte [] decryptDesBytes(byte [] key, byte [] data) {
		return decrypt(DesCipher.desEcbNoPadding, key, data);
	}

	/**
	  * 加密str
	 * @param scheme 算法 desEcbNoPadding等
	 * @param keyHex 密钥hexstring
	 * @param strHex 明文hexstring
	 * @return 加密后的密文
	 */
	public static String encryptHex(String scheme, String keyHex, String strHex) {
		return HexUtil.bytesToHex(encrypt(scheme, HexUtil.hexToBytes(keyHex), HexUtil.hexToBytes(strHex)));
	}
	
	/**
	 * 加密数据
	 * @param scheme 算法 desEcbNoPadding等
	 * @param key 密钥
	 * @param data 明文数据
	 * @return 加密数据
	 */
	public static byte [] encrypt(String scheme, byte [] key, byte [] data) {
		if (key == null || data == null) {
			throw new IllegalArgumentException();
		}
		if (key.length % 8 != 0 || data.length % 8 != 0) {
			throw new IllegalArgumentException();
		}
		if (16 == key.length) {
			final byte [] key_3des = new byte[24];
			System.arraycopy(key, 0, key_3des, 0, 16);
			System.arraycopy(key, 0, key_3des, 16, 8);
			key = key_3des;
		}
		try {
			String algorithm;
			int index = scheme.indexOf('/');
			if (index > 0) {
				algorithm = scheme.substring(0, index);
			} else {
				algorithm = scheme;
			}

			SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
			Cipher cipher = Cipher.getInstance(scheme);
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			byte[] ciphertext = cipher.doFinal(data);
			return ciphertext;
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 加密str
	 * @param key 密钥hexstring
	 * @param strHex 明文hexstring
	 * @return 加密后的密文
	 */
	public static String encryptDesHex(String key, String strHex) {
		return encryptHex(desEcbNoPadding, key, strHex);
	}

	/**
	 * 加密
	 * @param key 密钥
	 * @param data 明文数据
	 * @return 加密数据
	 */
	public static byte [] encryptDesBytes(byte [] key, byte [] data) {
		return encrypt(DesCipher.desEcbNoPadding, key, data);
	}
}
