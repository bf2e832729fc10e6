/*
 * Decrypts and encrypts with AES in ECB mode without padding, with keys given as hex strings and
 * converted by the hex helpers below. decryptAes parses both the key and the data from hex, runs
 * the cipher and returns the plaintext as upper-case hex. It prints every failure and returns null
 * instead of throwing. encryptAes works on raw bytes and lets the cipher exceptions reach the
 * caller. With no padding, data lengths must already be multiples of 16 bytes.
 */
package com.garrezo.crypto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCipher
{
  public static String decryptAes(String hexData, String hexKey)
  {
    String result = null;
    try
    {
      // An odd-length hex key makes hexToBytes return null, so SecretKeySpec throws, and the outer
      // catch turns that into a null result.
      SecretKeySpec keySpec = new SecretKeySpec(hexToBytes(hexKey), "AES");
      Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, keySpec);
      byte[] data = hexToBytes(hexData);
      try
      {
        // With NoPadding, data that is not a whole number of 16-byte blocks makes doFinal throw;
        // the inner catch prints it and the method returns null.
        result = bytesToHex(cipher.doFinal(data));
      }
      catch (Exception innerException)
      {
        System.out.println(innerException.toString());
      }
    }
    catch (Exception outerException)
    {
      System.out.println(outerException.toString());
    }
    return result;
  }

  public static byte[] encryptAes(byte[] data, String hexKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
      Key key = new SecretKeySpec(hexToBytes(hexKey), "AES");
      Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, key);
      return cipher.doFinal(data);
  }


public static byte[] hexToBytes(String hex)
  {
    byte[] bytes = null;
    if (hex != null)
    {
      int length = hex.length();
      // Odd lengths skip this branch and return null instead of dropping a digit; an empty string
      // gives an empty array. For example, "0aFF" gives {0x0A, (byte)0xFF}.
      if (length % 2 != 1)
      {
        bytes = new byte[length / 2];
        for (int i = 0; ; i++)
        {
          if (i == length / 2)
            return bytes;
          bytes[i] = (byte)Integer.parseInt(hex.substring(i * 2, 2 + i * 2), 16);
        }
      }
    }
    return bytes;
  }

  public static String bytesToHex(byte[] bytes)
  {
    String hex = "";
    for (int i = 0; ; i++)
    {
      if (i >= bytes.length)
        return hex.toUpperCase();
      // Masking with 0xFF maps negative bytes to 0..255, so -1 becomes "ff", and single digits get
      // a leading zero so that each byte takes exactly two characters.
      String digits = Integer.toHexString(bytes[i] & 0xFF);
      if (digits.length() == 1)
        hex = hex + "0" + digits;
      else
        hex = hex + digits;
    }
  }
}
