/*
 * A send button builds an https send link with the typed number and the encoded message, and
 * starts it in the com.whatsapp package. A back arrow leaves the screen.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * Opens a WhatsApp chat with a number that is not among the contacts, with a message typed in.
 */
public class DirectChatActivity extends AppCompatActivity {
    public EditText numberText;
    public EditText messageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_chat);
        this.numberText = (EditText) findViewById(R.id.etNumber);
        this.messageText = (EditText) findViewById(R.id.etMessage);
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a number made only of spaces counts as empty.
                String number = DirectChatActivity.this.numberText.getText().toString().trim();
                if (number.isEmpty()) {
                    Toast.makeText(DirectChatActivity.this, "Enter a number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The send link AutoForwardActivity uses: only the message goes through Uri.encode.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setPackage("com.whatsapp");
                // Only the message is encoded: "hi & bye" becomes "hi%20%26%20bye", so an & or a
                // space cannot break the query. The number goes in exactly as typed.
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(DirectChatActivity.this.messageText.getText().toString())));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(DirectChatActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow takes the same path as the back key.
                onBackPressed();
            }
        });
    }
}
