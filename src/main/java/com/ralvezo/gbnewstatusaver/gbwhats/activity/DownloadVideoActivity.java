/*
 * Plays a saved status video and lets the user repost it to one of two messaging packages, or
 * discard it. The "video" intent extra is read as a URI for playback and as a file path for
 * sending and deleting, so it must be a plain absolute path. Playback starts at once in a
 * VideoView with a MediaController anchored to it. Repost checks which of com.whatsapp and
 * com.whatsapp.w4b are installed. With both, it reveals cleanLayout and rebinds its two buttons;
 * with one, it sends directly. Back and ivBack hide that overlay first; otherwise they count the
 * press and request the back interstitial.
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
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.statussaver.base.common.qureka.QurekaLauncher;
import app.status.core.main.listener.BackPressAdListener;
import app.status.core.main.listener.VideoPreparedListener;

import java.io.File;

public class DownloadVideoActivity extends AppCompatActivity {

    /**
     * Choice overlay, made visible only when repost finds both packages installed.
     */
    public ConstraintLayout cleanLayout;
    public Button waButton;
    public Button businessButton;

    @Override
    public void onBackPressed() {

        // The first back press closes an open overlay; after that, presses go to the ad path
        // without finishing the activity.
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
        setContentView(R.layout.activity_download_video);
        this.waButton = findViewById(R.id.wapp);
        this.businessButton = findViewById(R.id.wabuss_btn);
        this.cleanLayout = findViewById(R.id.clean_lay);
        // Tapping the overlay area dismisses it without sending anything.
        this.cleanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanLayout.setVisibility(View.GONE);
            }
        });

        final TextView repost = findViewById(R.id.repost);
        final TextView share = findViewById(R.id.share);
        VideoView videoView = findViewById(R.id.vid);
        // Uri.parse of a bare path gives a URI with no scheme, which VideoView treats as a local
        // file.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        // start is called before preparation finishes; playback begins once the video is ready.
        videoView.start();
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        // Anchoring places the playback controls over the video view.
        mediaController.setAnchorView(videoView);
        // Gets this activity; what it does once the video is prepared is up to
        // VideoPreparedListener.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        repost.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Read at tap time and captured by the nested button listeners.
                final String videoPath = DownloadVideoActivity.this.getIntent().getStringExtra("video");
                ((VideoView) DownloadVideoActivity.this.findViewById(R.id.vid)).setVideoURI(Uri.parse(videoPath));
                // Before the share flow, the player is reloaded with the same video.
                final boolean businessInstalled = DownloadVideoActivity.this.isBusinessInstalled();
                final boolean whatsAppInstalled = DownloadVideoActivity.this.isWhatsAppInstalled();

                // Both installed: show the overlay. One installed: send straight to it. Neither:
                // nothing happens.
                if (whatsAppInstalled && businessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaced on every repost tap; a button tap sends the file but leaves the
                    // overlay showing.
                    waButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri videoUri = Uri.fromFile(new File(videoPath));

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.setPackage("com.whatsapp");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                            // This replaces the text/plain type, so the intent goes out as a video.
                            shareIntent.setType("video/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // A missing target activity is swallowed, so the tap just does
                                // nothing.
                                startActivity(shareIntent);
                            } catch (ActivityNotFoundException ignored) {
                            }
                        }
                    });
                    // Mirrors the waButton handler for the com.whatsapp.w4b package.
                    businessButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Uri videoUri = Uri.fromFile(new File(videoPath));

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.setPackage("com.whatsapp.w4b");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                            shareIntent.setType("video/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(shareIntent);
                            } catch (ActivityNotFoundException ignored) {
                            }

                        }
                    });

                } else if (whatsAppInstalled) {
                    // Only com.whatsapp exists, so the overlay is skipped.
                    Uri videoUri = Uri.fromFile(new File(videoPath));

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.setType("video/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                } else if (businessInstalled) {

                    // Only com.whatsapp.w4b exists; unlike the other branches, this one has no
                    // ActivityNotFoundException handling.
                    Uri videoUri = Uri.fromFile(new File(videoPath));

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.whatsapp.w4b");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.setType("video/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(shareIntent);
                }
            }
        });
        share.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Deletes the video file, ignoring the result, and then opens StorySaverActivity.
                // This activity is not finished, so it stays on the back stack. A missing extra
                // makes new File throw NullPointerException.
                new File(DownloadVideoActivity.this.getIntent().getStringExtra("video")).delete();
                DownloadVideoActivity.this.startActivity(new Intent(DownloadVideoActivity.this, StorySaverActivity.class));
            }
        });
        // Routes through onBackPressed so the overlay rule applies to this button too.
        findViewById(R.id.ivBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadVideoActivity.this.onBackPressed();
            }
        });
        // Fills banner_container through the shared AdBannerLoader with both banner ids and the
        // txtBanner view.
        AdBannerLoader.getInstance(this)
                .showBanner(findViewById(R.id.banner_container), findViewById(R.id.txtBanner), AdBannerLoader.bannerPrimaryId, AdBannerLoader.bannerSecondaryId);
    }

    /**
     * Absence is detected through NameNotFoundException; the returned PackageInfo is not used.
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
     * Takes a View to match a layout onClick handler; the argument is ignored.
     */
    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }
}
