/*
 * Hosts a grid of feature tiles. Each tile click first goes to QurekaLauncher.handleClick, and
 * most tiles then hand a feature-specific callback to the shared AdBannerLoader as a CLICK_AD
 * interstitial. The story saver, Instagram re-share and auto-forward tiles check runtime
 * permissions first. Their requests come back through onRequestPermissionsResult, which opens the
 * matching activity directly on a grant, or shows a dialog that asks again on a denial.
 * Auto-forward also checks which WhatsApp packages are installed and whether this app's
 * accessibility service is on, using isAccessibilityServiceEnabled. Two banner slots are requested
 * once, in onCreate.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.feature.core.main.callback.AutoForwardCallback;
import app.feature.core.main.callback.BlankMessageCallback;
import app.feature.core.main.callback.BusinessAutoForwardCallback;
import app.feature.core.main.callback.BusinessEnableServiceListener;
import app.feature.core.main.callback.CleanerCallback;
import app.feature.core.main.callback.DirectChatCallback;
import app.feature.core.main.callback.DualAutoForwardCallback;
import app.feature.core.main.callback.DualEnableServiceListener;
import app.feature.core.main.callback.EmotionCallback;
import app.feature.core.main.callback.EnableServiceListener;
import app.feature.core.main.callback.FakeProfileCallback;
import app.feature.core.main.callback.FakeStoryCallback;
import app.feature.core.main.callback.InstaReShareCallback;
import app.feature.core.main.callback.MagicTextCallback;
import app.feature.core.main.callback.ShakeCallback;
import app.feature.core.main.callback.StickerCallback;
import app.feature.core.main.callback.StorySaverCallback;
import app.feature.core.main.callback.TextRepeaterCallback;
import app.feature.core.main.callback.TextToEmojiCallback;
import app.feature.core.main.callback.WebCallback;
import app.feature.core.main.service.BusinessAccessibilityService;
import app.feature.core.main.service.WhatsAppAccessibilityService;
import app.statussaver.base.common.qureka.QurekaLauncher;
import app.status.core.main.listener.BackPressAdListener;

@SuppressLint({"WrongConstant", "ResourceType"})
public class MainActivity extends AppCompatActivity {
    // Request code for the story-saver storage request. It is sent from the tile click and from
    // the re-ask dialog, and it is the first value compared in onRequestPermissionsResult. The
    // other codes are literals: 4 for Instagram re-share, 3 for contacts, and 2, which is handled
    // for the cleaner. Changing a code means changing both the request and its branch.
    public int storageRequestCode = 1;

    // Back shows a BACK_AD interstitial and super.onBackPressed is never called here, so the
    // screen closes only if BackPressAdListener does it.
    public void onBackPressed() {
        InterstitialHelper.countBackPress();
        AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
    }

    // Only grantResults[0] is read. For the two-permission storage requests that entry is
    // READ_EXTERNAL_STORAGE. An empty array, as after an interrupted request, counts as
    // denied.
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a denial, each storage branch shows the same Permission Required dialog. Its Ok
        // button asks again for READ_EXTERNAL_STORAGE alone under the same code, so a grant on
        // that second try lands back in this branch and opens the screen.
        if (requestCode == this.storageRequestCode) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required!");
                builder.setMessage("Please enable the required permission to access this feature");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MainActivity.this.storageRequestCode);
                    }
                });
                // Cancel only closes the dialog; nothing is requested again and the user stays on
                // this screen.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                startActivity(new Intent(this, StorySaverActivity.class));
            }
        } else if (requestCode == 2) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required!");
                builder.setMessage("Please enable the required permission to access this feature");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                boolean whatsAppInstalled = false;
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the next line means the package is present.
                try {
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    whatsAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                // This flag starts true and is cleared in the catch, the inverse of the pattern
                // above; both flags end up true exactly when their package is found.
                boolean businessInstalled = true;
                try {
                    getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    businessInstalled = false;
                }
                if (!whatsAppInstalled && !businessInstalled) {
                    Toast.makeText(getApplicationContext(), "Any WhatsApp is not installed :(", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(this, CleanerActivity.class));
                }
            }
        } else if (requestCode == 4) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required!");
                builder.setMessage("Please enable the required permission to access this feature");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                startActivity(new Intent(this, InstaReShareActivity.class));
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (isAccessibilityServiceEnabled(this, WhatsAppAccessibilityService.class) || isAccessibilityServiceEnabled(this, BusinessAccessibilityService.class))) {
            startActivity(new Intent(this, AutoForwardActivity.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Permission Required!");
            builder.setMessage("Please enable the required permission to access this feature");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 3);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    // All tile listeners are wired here, and this is the only place the banners are requested.
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the display on while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        findViewById(R.id.txtAuto).setSelected(true);
        // The back icon calls onBackPressed, so it goes through the same BACK_AD interstitial as
        // the system back button.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                MainActivity.this.onBackPressed();
            }
        });
        // No screen is opened from this listener. The next step is left to the callback passed to
        // showInterstitial, and every tile without a permission check follows this pattern.
        findViewById(R.id.llShake).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new ShakeCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llStory).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new StorySaverCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
                    return;
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // Asks for both storage permissions under storageRequestCode. The result is
                // handled in the code-1 branch of onRequestPermissionsResult, which reads only the
                // first entry, the read permission.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MainActivity.this.storageRequestCode);
            }
        });
        findViewById(R.id.llWeb).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new WebCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llCleaner).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new CleanerCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llAutofrwd).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                boolean whatsAppInstalled = false;
                try {
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    whatsAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                boolean businessInstalled = false;
                try {
                    getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    businessInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                // The first match decides which app is served: regular WhatsApp wins when both are
                // installed, then Business. For the chosen app, a missing accessibility service is
                // handled before missing contacts access, so a user lacking both first sees the
                // Turn on dialog and is asked for contacts only on a later click.
                if (whatsAppInstalled) {
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && isAccessibilityServiceEnabled(MainActivity.this, WhatsAppAccessibilityService.class)) {
                        AdBannerLoader adLoader = AdBannerLoader.getInstance(MainActivity.this);
                        AutoForwardCallback callback = new AutoForwardCallback(MainActivity.this);
                        adLoader.showInterstitial(callback, AdBannerLoader.CLICK_AD);
                    } else if (!isAccessibilityServiceEnabled(MainActivity.this, WhatsAppAccessibilityService.class)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle("Turn on");
                        builder.setMessage("Turn on GB What's\nTo enjoy  this feature :)");
                        // EnableServiceListener receives the Yes click; the Business branch passes
                        // BusinessEnableServiceListener instead.
                        builder.setPositiveButton(android.R.string.yes, new EnableServiceListener(MainActivity.this));
                        builder.setIcon(R.drawable.splash_logo);
                        // The positive button exists only after show(), so the colour is set
                        // on the shown dialog rather than on the builder.
                        builder.show().getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        requestContactsPermission();
                    }
                } else if (businessInstalled) {
                    // Mirrors the branch above, but checks BusinessAccessibilityService and hands
                    // BusinessAutoForwardCallback to the interstitial.
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && isAccessibilityServiceEnabled(MainActivity.this, BusinessAccessibilityService.class)) {
                        AdBannerLoader adLoader = AdBannerLoader.getInstance(MainActivity.this);
                        BusinessAutoForwardCallback callback = new BusinessAutoForwardCallback(MainActivity.this);
                        adLoader.showInterstitial(callback, AdBannerLoader.CLICK_AD);
                    } else if (!isAccessibilityServiceEnabled(MainActivity.this, BusinessAccessibilityService.class)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle("Turn on");
                        builder.setMessage("Turn on GB What's\nTo enjoy  this feature :)");
                        builder.setPositiveButton(android.R.string.yes, new BusinessEnableServiceListener(MainActivity.this));
                        builder.setIcon(R.drawable.splash_logo);
                        builder.show().getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        requestContactsPermission();
                    }
                } else if (whatsAppInstalled && businessInstalled) {
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && isAccessibilityServiceEnabled(MainActivity.this, WhatsAppAccessibilityService.class)) {
                        AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new DualAutoForwardCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
                    } else if (!isAccessibilityServiceEnabled(MainActivity.this, WhatsAppAccessibilityService.class)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle("Turn on");
                        builder.setMessage("Turn on 'GB What's'\nTo enjoy  this feature :)");
                        builder.setPositiveButton(android.R.string.yes, new DualEnableServiceListener(MainActivity.this));
                        builder.setIcon(R.drawable.splash_logo);
                        builder.show().getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    requestContactsPermission();
                }
            }
        });
        findViewById(R.id.llSticker).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new StickerCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llDirect).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new DirectChatCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llInsta).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new InstaReShareCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
                    return;
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // Same check as the story tile but under code 4, so a grant in
                // onRequestPermissionsResult opens InstaReShareActivity.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
            }
        });
        findViewById(R.id.llBlank).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new BlankMessageCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llMagicTxt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new MagicTextCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llText2Emoji).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new TextToEmojiCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llTextRepeater).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new TextRepeaterCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llFakeStory).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new FakeStoryCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llFakeProfile).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new FakeProfileCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        findViewById(R.id.llEmotion).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                QurekaLauncher.handleClick(view);
                AdBannerLoader.getInstance(MainActivity.this).showInterstitial(new EmotionCallback(MainActivity.this), AdBannerLoader.CLICK_AD);
            }
        });
        // Two separate banner slots, each passed to loadBanner together with its own companion
        // text view.
        AdBannerLoader.getInstance(this).loadBanner(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace));
        AdBannerLoader.getInstance(this).loadBanner(findViewById(R.id.ad_banner1), findViewById(R.id.txtNoSpace1));
    }

    public void onDestroy() {
        super.onDestroy();
    }

    // Does nothing below API 23 or when contacts access is already granted. Both paths request
    // READ_CONTACTS with code 3, so the answer reaches the last branch of
    // onRequestPermissionsResult.
    public void requestContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 3);
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 3);
        }
    }

    // Builds the entry this app's service would have in the secure ENABLED_ACCESSIBILITY_SERVICES
    // setting: the package name, a slash, then the class's canonical name. It then scans that
    // colon-separated list for the entry, ignoring case. Example: package p and service class
    // a.b.S give p/a.b.S; the list x/y.Z:p/a.b.S splits into x/y.Z and p/a.b.S, the second
    // matches, and the result is true.
    public final boolean isAccessibilityServiceEnabled(Context context, Class<? extends AccessibilityService> serviceClass) {
        String expectedService = context.getPackageName() + "/" + serviceClass.getCanonicalName();
        int accessibilityEnabled = 0;
        try {
            // If the setting is missing, accessibilityEnabled stays 0. Any value other than 1
            // returns false without reading the list.
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
        }
        TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            String enabledServices = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null setting falls through to false.
            if (enabledServices != null) {
                simpleStringSplitter.setString(enabledServices);
                while (simpleStringSplitter.hasNext()) {
                    if (simpleStringSplitter.next().equalsIgnoreCase(expectedService)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
