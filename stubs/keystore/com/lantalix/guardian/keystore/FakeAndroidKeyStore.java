/*
 * Stands in for the device's AndroidKeyStore (the platform's "AndroidKeyStore" JCA provider), which Robolectric
 * lacks. Only what the library calls: KeyStore "AndroidKeyStore" (load, getKey, containsAlias, aliases),
 * KeyGenerator "AES" initialised with a KeyGenParameterSpec (AES keys kept per alias, in memory), and
 * Cipher "AES/CBC/PKCS7Padding" for those keys. Keys made with user authentication required and
 * setInvalidatedByBiometricEnrollment(true) fail Cipher.init with KeyPermanentlyInvalidatedException once
 * enrollNewBiometric() has played a new biometric enrolment. Runs and tests call install(), as Android
 * installs its own provider; the app never does.
 */
package com.lantalix.guardian.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class FakeAndroidKeyStore extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /**
     * Keys live only in this static map, shared by every provider instance, so they are gone after
     * reset() or in a new process, whereas the device's store keeps them across app restarts.
     */
    private static final Map<String, KeystoreKey> KEYS = new ConcurrentHashMap<>();

    public FakeAndroidKeyStore() {
        super(NAME, "1.0", "Stand-in for the device's AndroidKeyStore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
        put("Cipher.AES/CBC/PKCS7Padding", AesCbc.class.getName());
    }

    /** Registers the provider first in the list (replacing an earlier one), so the library's Cipher reaches it. */
    public static void install() {
        Security.removeProvider(NAME);
        Security.insertProviderAt(new FakeAndroidKeyStore(), 1);
    }

    /** Forgets every key and enrolment (between tests). */
    public static void reset() {
        KEYS.clear();
    }

    /** Plays a new biometric enrolment on the device: keys bound to the enrolled biometrics become invalid. */
    public static void enrollNewBiometric() {
        for (KeystoreKey key : KEYS.values()) {
            if (key.invalidatedByBiometricEnrollment) key.invalidated = true;
        }
    }

    /** A key kept inside the store; like the device's, its material is not exported. */
    static final class KeystoreKey implements SecretKey {
        final byte[] material;
        final boolean invalidatedByBiometricEnrollment;
        volatile boolean invalidated;

        KeystoreKey(byte[] material, boolean invalidatedByBiometricEnrollment) {
            this.material = material;
            this.invalidatedByBiometricEnrollment = invalidatedByBiometricEnrollment;
        }

        @Override public String getAlgorithm() { return "AES"; }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            spec = (KeyGenParameterSpec) params;
            if (random != null) this.random = random;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("KeyGenParameterSpec required");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("KeyGenParameterSpec required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialised");
            byte[] material = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 128) / 8];
            random.nextBytes(material);
            // Only the biometric-invalidation flag is taken from the spec; purposes, block modes
            // and paddings on it are not enforced, unlike the device's store, which refuses a
            // cipher use the key was not made for.
            KeystoreKey key = new KeystoreKey(material,
                    spec.isUserAuthenticationRequired() && spec.isInvalidatedByBiometricEnrollment());
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * The stream is ignored here; the device's store throws IllegalArgumentException for a
         * non-null stream.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The device's store accepts keys imported with a KeyProtection; this stub refuses
            // every set.
            throw new UnsupportedOperationException("keys are made through KeyGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made through KeyGenerator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("no certificates");
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the store is not exported");
        }
    }

    /** AES/CBC/PKCS7Padding for store keys; the work is done by the JDK's AES/CBC/PKCS5Padding (the same for AES). */
    public static final class AesCbc extends CipherSpi {
        private Cipher cipher;

        private SecretKeySpec open(Key key) throws InvalidKeyException {
            if (!(key instanceof KeystoreKey)) throw new InvalidKeyException("not an AndroidKeyStore key");
            KeystoreKey stored = (KeystoreKey) key;
            // Only invalidation is checked: a key that needs user authentication works at once
            // here, while the device's store refuses it until the user has authenticated.
            if (stored.invalidated) throw new KeyPermanentlyInvalidatedException();
            try {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
            return new SecretKeySpec(stored.material, "AES");
        }

        @Override
        protected void engineInit(int mode, Key key, SecureRandom random) throws InvalidKeyException {
            SecretKeySpec spec = open(key);
            cipher.init(mode, spec, random);
        }

        @Override
        protected void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            // Parameters go straight to the JDK cipher, so a caller-supplied IV is accepted when
            // encrypting; the device's store rejects one for keys that require randomized
            // encryption, the default.
            SecretKeySpec spec = open(key);
            cipher.init(mode, spec, params, random);
        }

        @Override
        protected void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            SecretKeySpec spec = open(key);
            cipher.init(mode, spec, params, random);
        }

        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) throws NoSuchPaddingException { }
        @Override protected int engineGetBlockSize() { return 16; }
        @Override protected int engineGetOutputSize(int inputLen) { return cipher.getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return cipher == null ? null : cipher.getIV(); }
        @Override protected AlgorithmParameters engineGetParameters() { return cipher == null ? null : cipher.getParameters(); }
        @Override protected byte[] engineUpdate(byte[] in, int off, int len) { return cipher.update(in, off, len); }

        @Override
        protected int engineUpdate(byte[] in, int off, int len, byte[] out, int outOff) throws ShortBufferException {
            return cipher.update(in, off, len, out, outOff);
        }

        @Override
        protected byte[] engineDoFinal(byte[] in, int off, int len) throws IllegalBlockSizeException, BadPaddingException {
            return cipher.doFinal(in, off, len);
        }

        @Override
        protected int engineDoFinal(byte[] in, int off, int len, byte[] out, int outOff)
                throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return cipher.doFinal(in, off, len, out, outOff);
        }
    }
}
