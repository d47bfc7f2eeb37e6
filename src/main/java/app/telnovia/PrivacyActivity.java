package app.telnovia;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public final class PrivacyActivity extends AppCompatActivity {

    public TextView textView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        
        View textViewById = findViewById(R.id.text);
        textView = (TextView) textViewById;
        
        // Reads the asset one byte at a time and turns each byte into one char. Text is therefore
        // read as single-byte characters, and a multi-byte UTF-8 sequence shows up as several
        // chars.
        try {
            InputStream inputStream = getAssets().open("privacy.html");
            
            StringBuilder stringBuilder = new StringBuilder();
            boolean isEOF = false;
            while (!isEOF) {
                int byteData = inputStream.read();
                if (byteData == -1) {
                    isEOF = true;
                } else {
                    stringBuilder.append((char) byteData);
                }
            }
            
            TextView textViewInstance = textView;
            textViewInstance.setText(Html.fromHtml(stringBuilder.toString()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
