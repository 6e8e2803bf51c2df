/*
 * Shows a saved status image and lets the user repost it to one of two messaging packages, or
 * discard it. The "image" intent extra is the only input. Glide loads it into the preview, and the
 * repost and share handlers read it again as a file path. Repost checks which of com.whatsapp and
 * com.whatsapp.w4b are installed. With both, it reveals cleanLayout and rebinds waButton and
 * businessButton to send the file; with one, it sends directly. Back and ivBack first hide that
 * overlay if it is showing; otherwise they count the press and request the back interstitial.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.statussaver.base.common.helpers.SwipeGestureListener;
import app.statussaver.base.common.qureka.QurekaLauncher;
import app.status.core.main.listener.BackPressAdListener;

import com.bumptech.glide.Glide;

import java.io.File;

public class DownloadImgActivity extends AppCompatActivity {

    /**
     * Overlay that offers a choice between the two packages; it is hidden until repost finds both
     * installed.
     */
    public ConstraintLayout cleanLayout;
    public Button waButton;
    public Button businessButton;


    @Override
    public void onBackPressed() {
        // An open overlay takes the first back press. Only when it is hidden does the press go to
        // the ad path, and this activity is not finished here.
        if (this.cleanLayout.getVisibility() == View.VISIBLE) {
            this.cleanLayout.setVisibility(View.GONE);
        } else {
            InterstitialHelper.countBackPress();
            AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_img);
        final TextView repost = findViewById(R.id.repost);
        final TextView share = findViewById(R.id.share);
        this.waButton = findViewById(R.id.wapp);
        this.businessButton = findViewById(R.id.wabuss_btn);
        this.cleanLayout = findViewById(R.id.clean_lay);
        // Tapping the overlay's own area hides it without sending anything.
        this.cleanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanLayout.setVisibility(View.GONE);
            }
        });

        final ImageView imageView = findViewById(R.id.imageView);
        // The same string is later turned into a File, so it has to be a plain filesystem path for
        // repost and share to work.
        String imageUrl = getIntent().getStringExtra("image");

        // Load the image as a bitmap into the preview
        Glide.with(this).load(imageUrl).asBitmap().into(imageView);

        repost.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The extra is read again at tap time, and each nested listener captures this
                // value.
                final String imagePath = DownloadImgActivity.this.getIntent().getStringExtra("image");
                final boolean businessInstalled = DownloadImgActivity.this.isBusinessInstalled();
                final boolean whatsAppInstalled = DownloadImgActivity.this.isWhatsAppInstalled();

                // Both installed: show the overlay and wait for a button. Only com.whatsapp: send
                // straight to it. Only w4b: send straight to that. Neither: the tap does nothing.
                if (whatsAppInstalled && businessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // The listeners are replaced on every repost tap. Tapping a button sends the
                    // file but leaves the overlay showing.
                    waButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri imageUri = Uri.fromFile(new File(imagePath));

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.setPackage("com.whatsapp");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            // This second setType overrides text/plain, so the intent goes out
                            // typed as a JPEG image.
                            shareIntent.setType("image/jpeg");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // If no activity in the target package accepts the intent, the tap is
                            // silently dropped.
                            try {
                                startActivity(shareIntent);
                            } catch (ActivityNotFoundException ignored) {
                            }
                        }
                    });
                    // Same as the waButton handler, but aimed at the com.whatsapp.w4b package.
                    businessButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Uri imageUri = Uri.fromFile(new File(imagePath));

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.setPackage("com.whatsapp.w4b");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            shareIntent.setType("image/jpeg");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(shareIntent);
                            } catch (ActivityNotFoundException ignored) {
                            }

                        }
                    });

                } else if (whatsAppInstalled) {
                    // Only com.whatsapp is present, so no choice is shown.
                    Uri imageUri = Uri.fromFile(new File(imagePath));

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/jpeg");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                } else if (businessInstalled) {

                    // Only com.whatsapp.w4b is present; this branch has no
                    // ActivityNotFoundException handling.
                    Uri imageUri = Uri.fromFile(new File(imagePath));

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.whatsapp.w4b");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/jpeg");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(shareIntent);

                }
            }
        });
        share.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Deletes the image file, ignoring the result, and a missing extra makes new File
                // throw NullPointerException. It then opens StorySaverActivity and finishes, so
                // back does not return here.
                new File(DownloadImgActivity.this.getIntent().getStringExtra("image")).delete();
                DownloadImgActivity.this.startActivity(new Intent(DownloadImgActivity.this, StorySaverActivity.class));
                DownloadImgActivity.this.finish();
            }
        });

        // Both swipe callbacks are empty, so swipes on the preview have no effect.
        imageView.setOnTouchListener(new SwipeGestureListener() {

            @Override
            public void onSwipeLeft() {
            }

            @Override
            public void onSwipeRight() {
            }
        });
        // Goes through onBackPressed so an open overlay is closed before any ad is shown.
        findViewById(R.id.ivBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadImgActivity.this.onBackPressed();
            }
        });
        // Uses the shared AdBannerLoader instance, which gets the banner container, the txtBanner
        // view and both banner ids.
        AdBannerLoader.getInstance(this)
                .showBanner(findViewById(R.id.banner_container), findViewById(R.id.txtBanner), AdBannerLoader.bannerPrimaryId, AdBannerLoader.bannerSecondaryId);
    }

    /**
     * Only whether getPackageInfo throws NameNotFoundException matters; the returned info is
     * discarded.
     */
    public boolean isWhatsAppInstalled() {
        try {
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same check as isWhatsAppInstalled, for com.whatsapp.w4b.
     */
    public boolean isBusinessInstalled() {
        try {
            getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * The View parameter fits a layout onClick handler; it is not used.
     */
    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }
}
