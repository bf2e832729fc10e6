/*
 * Checks FileSignature.buildSignature with a fixed 16-byte payload: the fixed header bytes, a
 * version byte of 1 at index 9, and the payload AES-encrypted under the plain key that the
 * constructor recovers from the encrypted enkey. A second test shows the build refuses to run
 * until setTimeDiff has been called.
 */
package com.meldero.callrecorder.enterprice.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garrezo.crypto.AesHexCipher;
import com.garrezo.crypto.Md5Util;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upload signature: header, length and the payload sealed with the account's decrypted key. */
@RunWith(RobolectricTestRunner.class)
public class FileSignatureTest {

    @Test
    public void signatureCarriesHeaderAndPayloadSealedWithTheAccountKey() throws Exception {
        String plainKey = "00112233445566778899AABBCCDDEEFF";
        // enkey is the plain key AES-encrypted with md5 of uid, '_' and password ("uid7_secret"),
        // so FileSignature must decrypt it with the same uid and password to seal the payload.
        String enkey = AesHexCipher.bytesToHex(
                AesHexCipher.encryptAes(AesHexCipher.hexToBytes(plainKey), Md5Util.md5("uid7_secret")));
        final byte[] payload = "0123456789abcdef".getBytes();
        FileSignature signature = new FileSignature(enkey, "uid7", "secret", "/nonexistent") {
            int getPayloadLength() {
                // 12 bytes of header area plus the 16 payload bytes give the 28-byte total
                // asserted below.
                return 12 + payload.length;
            }

            byte[] getPayload() {
                return payload;
            }
        };
        signature.setTimeDiff(0);

        byte[] result = signature.buildSignature();

        assertEquals(28, result.length);
        assertArrayEquals("PINUOCTOB".getBytes(), Arrays.copyOf(result, 9));
        assertEquals(1, result[9]);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesHexCipher.hexToBytes(plainKey), "AES"));
        // Bytes 12 to 27 are exactly one AES block, so ECB without padding decrypts them back to
        // the original payload.
        assertArrayEquals(payload, cipher.doFinal(Arrays.copyOfRange(result, 12, 28)));
    }

    @Test(expected = RuntimeException.class)
    public void signatureRefusesToBuildBeforeTheClockOffsetIsSet() {
        new FileSignature("00", "a", "b", "/nonexistent") {
            int getPayloadLength() {
                return 12;
            }

            byte[] getPayload() {
                return new byte[0];
            }
        }.buildSignature();
    }
}
