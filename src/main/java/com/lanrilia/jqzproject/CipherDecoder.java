/*
 * Parses a hex string into a framed packet, checks its three-byte header and its mode byte,
 * decrypts the body with DES in ECB mode, then XORs the plaintext with three parameter bytes to
 * recover UTF-8 text. decode drives this whole path through hexToBytes and returns a DecodeResult
 * holding either the text with the packet's result code or a failure message.
 */
package com.lanrilia.jqzproject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 密文解密工具
 * 密文格式（Hex 编码）：
 * <pre>
 * 字节 0-2：魔数（低位在前）
 * 字节 3  ：结果码
 * 字节 4  ：填充模式（1 = PKCS5，2 = NoPadding）
 * 字节 5-7：异或参数
 * 字节 8- ：DES 密文
 * </pre>
 */
public class CipherDecoder {
    /**
     * 魔数，由前三个字节按低位在前组成
     */
    static final long MAGIC_HEADER = 5919050L;
    /**
     * 填充模式PKCS5
     */
    static final long MODE_PKCS5 = 1L;
    /**
     * 填充模式NONE
     */
    static final long MODE_NOPADDING = 2L;
    /**
     * DES密钥
     */
    static final String desKey = "";

    /**
     * 字节转换为十六进制
     *
     * @param bytes 字节
     * @return 十六进制字符
     */
    public static String toHexString(byte[] bytes) {
        // Sized for two hex characters per input byte.
        StringBuilder ret = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            ret.append(String.format("", b));
        }
        return ret.toString();
    }

    /**
     * 解密数据
     *
     * @param thisString 密文（默认Hex）
     * @return 返回明文
     */
    public static DecodeResult decode(final String thisString) {
        // An odd-length string throws in hexToBytes before any header check runs.
        byte[] bytes = hexToBytes(thisString);
        // The 8 header bytes plus at least one ciphertext byte are required, so 8 bytes or fewer
        // give a failure.
        if (bytes.length <= 8) return DecodeResult.failure("");
        long a = bytes[0];
        long b = bytes[1];
        long c = bytes[2];
        // Bytes are combined low byte first; for example, bytes 01 02 03 give 0x030201.
        if (MAGIC_HEADER != ((b << 8) | (c << 16) | a)) return DecodeResult.failure("");

        try {
            // Bytes 5 to 7 are the three XOR parameters applied after decryption.
            byte[] sbox = Arrays.copyOfRange(bytes, 5, 8);
            byte[] key = desKey.getBytes("UTF-8");
            // DESKeySpec needs at least 8 key bytes; this RuntimeException is rethrown by the
            // catch below rather than turned into a failure.
            if (key.length < 8) throw new RuntimeException("invalid key length");
            DESKeySpec desKeySpec = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            String padding;
            // Masking with 0xFF reads the mode byte as unsigned; any value other than 1 or 2
            // returns a failure.
            if ((bytes[4] & 0xFFL) == MODE_PKCS5) {
                padding = "DES/ECB/PKCS5Padding";
            } else if ((bytes[4] & 0xFFL) == MODE_NOPADDING) {
                padding = "DES/ECB/NoPadding";
            } else {
                return DecodeResult.failure("");
            }

            Cipher cipher = Cipher.getInstance(padding);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // With NoPadding the body length must be a multiple of 8; otherwise, or on bad PKCS5
            // padding, doFinal throws a checked exception that becomes a failure.
            byte[] dec = cipher.doFinal(bytes, 8, bytes.length - 8);
            for (int i = 0; i < dec.length; i++) {
                // The parameters repeat every three bytes; for example, plaintext index 4 uses
                // sbox[4 % 3] = sbox[1], which is packet byte 6.
                dec[i] = (byte) (dec[i] ^ sbox[i % sbox.length]);
            }
            // Byte 3 is widened as a signed value into the result code.
            return DecodeResult.success(new String(dec, StandardCharsets.UTF_8), bytes[3]);
        } catch (RuntimeException e) {
            // Unchecked exceptions reach the caller, while checked crypto and encoding exceptions
            // fall through to the failure below.
            throw e;
        } catch (Exception e) {
            return DecodeResult.failure("");
        }
    }

    /**
     * 转换为字节
     *
     * @param thisString 十六进制
     * @return 返回字节
     */
    public static byte[] hexToBytes(String thisString) {
        int len = thisString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each pair of characters forms one byte, high digit first; for example, "4F" gives (4
            // << 4) + 15 = 79.
            data[i / 2] = (byte) ((Character.digit(thisString.charAt(i), 16) << 4)
                + Character.digit(thisString.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * 返回结果
     */
    public static class DecodeResult {
        /**
         * Fields are package-private so UhfPlugin reads them directly; a null message marks
         * success, and a null text marks failure.
         */
        String text;
        int code;
        String message;

        private DecodeResult(String text, int code, String message) {
            this.text = text;
            this.code = code;
            this.message = message;
        }

        private static DecodeResult failure(String message) {
            return new DecodeResult(null, 0, message);
        }

        private static DecodeResult success(String text, int code) {
            return new DecodeResult(text, code, null);
        }

        @Override
        public String toString() {
            return "DecodeResult{" +
                "text='" + text + "" + code +
                "', message='" + message +
                "";
        }
    }

}
