/*
 * Starts a fingerprint scan when this screen opens, on API 23 and up. It first checks for
 * fingerprint hardware, the USE_FINGERPRINT permission, a secure lock screen and enrolled prints.
 * It then creates an AES key in the Android keystore that needs user authentication and
 * initialises an AES/CBC/PKCS7 cipher with it. The scan is bound to that cipher, and its result
 * goes to FingerprintAuthCallback. The cancellationSignal made for the scan is kept so onDestroy
 * can cancel it. Back opens the com.whatsapp launch intent instead of closing the screen.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

@SuppressLint({"WrongConstant"})
public class ChatLockerActivity extends AppCompatActivity {
    // Loaded in onCreate, where it receives the generated key, and read again when the cipher is
    // set up.
    public KeyStore keyStore;
    // Wrapped in a CryptoObject, so a successful scan is what unlocks use of this cipher.
    public Cipher cipher;
    // One alias names the key at generation and finds it again at lookup, so each onCreate writes
    // a fresh key under it.
    public String keyAlias = "somekey";
    // Stays null unless a scan was started; onDestroy checks for that.
    public CancellationSignal cancellationSignal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_locker);

        // FingerprintManager and KeyGenParameterSpec exist only from API 23. On older devices, and
        // on devices without the fingerprint service, the layout shows with no authentication at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

            // All four checks must pass. A secure lock screen is required because the keystore
            // refuses to generate a key that needs user authentication without one.
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && ContextCompat.checkSelfPermission(this, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED && keyguardManager.isKeyguardSecure()) {
                // With no enrolled prints, no key or scan is created and the layout simply stays
                // up.
                if (fingerprintManager.hasEnrolledFingerprints()) {
                    // Turns false only when the key has been permanently invalidated; any other
                    // cipher failure throws instead.
                    boolean cipherReady = true;

                    try {
                        // Failures in key creation are only printed, and the code goes on to the
                        // cipher setup.
                        this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        // The AndroidKeyStore must be loaded before use; it takes no stream or
                        // password, hence null.
                        this.keyStore.load(null);
                        // The key allows encrypt and decrypt with CBC and PKCS7 and requires user
                        // authentication. The transformation string below must name the same mode
                        // and padding.
                        keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());
                        keyGenerator.generateKey();
                    } catch (IOException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException e) {
                        e.printStackTrace();

                    }

                    try {
                        // Builds "AES/CBC/PKCS7Padding" from the same constants the key spec uses.
                        this.cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                        try {
                            this.keyStore.load(null);
                            // Keystore keys carry no password, so null is passed. Init works
                            // before authentication, but the cipher is usable only once the bound
                            // scan succeeds.
                            this.cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) this.keyStore.getKey(keyAlias, null));
                        } catch (KeyPermanentlyInvalidatedException e) {
                            // Thrown, for example, after new fingerprints are enrolled or the lock
                            // screen is removed; no scan is started then.
                            cipherReady = false;
                        } catch (IOException | InvalidKeyException | KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | CertificateException e) {
                            // Any other init failure ends the activity with a RuntimeException.
                            throw new RuntimeException("failed to init cipher", e);
                        }
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                        throw new RuntimeException("Failed to get cipher", e);
                    }


                    if (cipherReady) {
                        this.cancellationSignal = new CancellationSignal();
                        // Passes no flags and no handler; the callback is given this activity.
                        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), this.cancellationSignal, 0, (new app.statussaver.base.common.helpers.FingerprintAuthCallback(this)), null);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // A scan still pending when the screen goes ends with it.
        if (this.cancellationSignal != null) {
            this.cancellationSignal.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Returns null if the package is missing or has no launcher activity, and requireNonNull
        // then throws NullPointerException. super.onBackPressed is never called, so this activity
        // is not finished here.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        Objects.requireNonNull(launchIntent);
        startActivity(launchIntent);
        InterstitialHelper.countBackPress();
    }


}
