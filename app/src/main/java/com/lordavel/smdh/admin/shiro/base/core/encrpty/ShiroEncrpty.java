/*
 * Produces and checks the stored password strings.
 */
package com.lordavel.smdh.admin.shiro.base.core.encrpty;

import org.apache.shiro.crypto.SecureRandomNumberGenerator;
import org.apache.shiro.crypto.hash.SimpleHash;
import org.apache.shiro.util.ByteSource;

/**
 * 密码加密：16 位十六进制盐（8 字节）+ 盐值 SHA-1 迭代 1024 次的十六进制散列。
 * 登录时 ShiroConfig 的凭证匹配器按相同算法与次数校验。
 */
public class ShiroEncrpty {

    public static final String HASH_ALGORITHM = "SHA-1";

    public static final int HASH_INTERATIONS = 1024;

    private static final int SALT_SIZE = 8;

    public static String entryptPassword(String plainPassword) {
        // The eight random bytes become 16 hex characters at the front of the stored string.
        byte[] salt = new SecureRandomNumberGenerator().nextBytes(SALT_SIZE).getBytes();
        return Encodes.encodeHex(salt) + hash(plainPassword, salt);
    }

    public static boolean validatePassword(String plainPassword, String password) {
        // A value of 16 characters or fewer cannot hold both a salt and a hash, so it is rejected
        // instead of being split.
        if (plainPassword == null || password == null || password.length() <= SALT_SIZE * 2) {
            return false;
        }
        // The first 16 characters decode back to the 8 salt bytes, and the remainder is compared
        // with a fresh hash. For SHA-1 the stored string is 16 + 40 characters.
        byte[] salt = Encodes.decodeHex(password.substring(0, SALT_SIZE * 2));
        return password.substring(SALT_SIZE * 2).equals(hash(plainPassword, salt));
    }

    private static String hash(String plainPassword, byte[] salt) {
        return new SimpleHash(HASH_ALGORITHM, plainPassword, ByteSource.Util.bytes(salt), HASH_INTERATIONS).toHex();
    }
}
