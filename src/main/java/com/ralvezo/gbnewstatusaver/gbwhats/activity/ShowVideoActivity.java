/*
 * Plays the video whose path arrives in the "video" intent extra and offers two ways to send it
 * on. Share opens the system chooser for any app that accepts video. Repost checks which of two
 * packages is installed: it sends the file straight to whichever one is present, or shows an
 * overlay of two buttons when both are. Back presses and the on-screen back arrow take the same
 * route: they hide that overlay first, and only then hand over to the back-press interstitial ad.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.status.core.main.listener.BackPressAdListener;
import app.status.core.main.listener.VideoPreparedListener;
import app.statussaver.base.common.qureka.QurekaLauncher;

import java.io.File;

public class ShowVideoActivity extends AppCompatActivity {
    /**
     * Choice buttons whose listeners are set only inside the repost handler, so tapping them
     * before a repost click does nothing here.
     */
    public Button wabussButton;
    public Button wappButton;
    /**
     * Overlay made visible only when both packages are installed; tapping it or pressing back
     * hides it again.
     */
    public ConstraintLayout cleanLayout;
    public TextView shareButton, repostButton;


    @Override
    public void onBackPressed() {
        // While the overlay is showing, back only dismisses it and never reaches the ad or the
        // listener.
        if (cleanLayout.getVisibility() == View.VISIBLE) {
            cleanLayout.setVisibility(View.GONE);
        } else {
            // countBackPress() runs before showInterstitial. The BackPressAdListener then takes over
            // what happens after the ad.
            InterstitialHelper.countBackPress();
            AdBannerLoader.getInstance(this).showInterstitial(
                    new BackPressAdListener(this),
                    AdBannerLoader.BACK_AD);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        wappButton = findViewById(R.id.wapp);
        wabussButton = findViewById(R.id.wabuss_btn);
        cleanLayout = findViewById(R.id.clean_lay);
        // A tap anywhere on the overlay closes it without sending anything.
        cleanLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                cleanLayout.setVisibility(View.GONE);

            }
        });
        repostButton = findViewById(R.id.repost);
        shareButton = findViewById(R.id.share);
        VideoView videoView = findViewById(R.id.vid);
        // The extra is parsed as a URI here, but the share and repost handlers wrap the same
        // string with new File, so it works for both only if it is a plain file path.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        // Calling start before the video is prepared only records the request; playback begins
        // once preparation finishes.
        videoView.start();
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        // Anchoring places the playback controls over the video view.
        mediaController.setAnchorView(videoView);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        repostButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final String videoPath = getIntent().getStringExtra("video");
                final VideoView videoView = ShowVideoActivity.this.findViewById(R.id.vid);
                videoView.setVideoURI(Uri.parse(videoPath));
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so each flag stays false in that case.
                boolean businessInstalled = false;
                try {
                    ShowVideoActivity.this.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    businessInstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                boolean whatsappInstalled = false;
                try {
                    ShowVideoActivity.this.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    whatsappInstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // Four outcomes: both installed shows the overlay; only w4b sends there directly;
                // only the other package sends there directly; neither installed does nothing.
                if (businessInstalled) {
                    if (whatsappInstalled) {
                        // Both apps are installed: let the user pick one
                        cleanLayout.setVisibility(View.VISIBLE);

                        // These listeners are replaced on every repost click, so they always
                        // capture the current extra in videoPath.
                        wappButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                Uri videoUri = Uri.fromFile(new File(videoPath));
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.setPackage("com.whatsapp");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                                shareIntent.setType("video/*");
                                // The read grant lets the receiving package open the stream URI.
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    startActivity(shareIntent);
                                } catch (ActivityNotFoundException ignored) {
                                }
                            }
                        });

                        wabussButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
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

                    } else {
                        // Only the w4b package is present, so the overlay is skipped and the file
                        // goes straight to it.
                        Uri videoUri = Uri.fromFile(new File(videoPath));
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.whatsapp.w4b");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        shareIntent.setType("video/*");
                        // The same read grant as in the overlay buttons.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ShowVideoActivity.this.startActivity(shareIntent);

                    }
                } else if (whatsappInstalled) {
                    Uri videoUri = Uri.fromFile(new File(videoPath));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    shareIntent.setType("video/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        ShowVideoActivity.this.startActivity(shareIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, ShowVideoActivity.this.getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(getIntent().getStringExtra("video"))));
                sendIntent.setType("video/*");
                ShowVideoActivity.this.startActivity(Intent.createChooser(sendIntent, "Share Video using"));
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the arrow through onBackPressed keeps overlay hiding and the ad flow
                // identical to the hardware back key.
                onBackPressed();
            }
        });

        // The banner is requested after all views are wired, using a primary and a secondary unit
        // id.
        AdBannerLoader.getInstance(this).showBanner(findViewById(R.id.banner_container), findViewById(R.id.txtBanner), AdBannerLoader.bannerPrimaryId, AdBannerLoader.bannerSecondaryId);
    }



    /**
     * The View parameter matches the signature a layout onClick attribute requires; the method
     * does not use it.
     */
    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }
}
