package com.lantalix.guardian.keystore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

@RunWith(RobolectricTestRunner.class)
public class FakeAndroidKeyStoreTest {

    @Test
    public void keyWorksUntilNewEnrolment() throws Exception {
        FakeAndroidKeyStore.install();
        FakeAndroidKeyStore.reset();
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("MY_APP_ALIAS", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build());
        generator.generateKey();
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        Key key = store.getKey("MY_APP_ALIAS", null);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] sealed = cipher.doFinal("secret".getBytes());
        Cipher opener = Cipher.getInstance("AES/CBC/PKCS7Padding");
        opener.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(cipher.getIV()));
        assertArrayEquals("secret".getBytes(), opener.doFinal(sealed));

        FakeAndroidKeyStore.enrollNewBiometric();
        assertThrows(KeyPermanentlyInvalidatedException.class,
                () -> Cipher.getInstance("AES/CBC/PKCS7Padding").init(Cipher.ENCRYPT_MODE, store.getKey("MY_APP_ALIAS", null)));
    }
}
