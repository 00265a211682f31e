/*
 * Base64-decodes the input and decrypts it with a fixed embedded key using AES in ECB mode with no
 * padding, returning the plaintext as a String in the platform default charset.
 */
package com.welnozo.hosplatform.util

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESCrypt {
    private const val algorithm = "MD5"
    private const val keyAES256 = "k7Qm2Xv9Lp4Rt8Wz1Nc6Hb3Jd5Fg0SyE"
    private const val transformation = "AES/ECB/NoPadding"

    @JvmStatic
    fun decryptAES(data: ByteArray?): String? {
        return try {
            val key = keyAES256.toByteArray()
            val secretKey: Key = SecretKeySpec(key, algorithm)
            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
            val decodeByte: ByteArray = Base64.decode(data, Base64.DEFAULT)
            String(cipher.doFinal(decodeByte))
        } catch (e: Exception) {
            null
        }
    }
}
