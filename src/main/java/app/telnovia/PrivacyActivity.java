/*
 * Privacy screen that loads the bundled privacy.html asset as UTF-8 text, renders it with
 * Html.fromHtml and shows it in the layout's text view. An IOException while opening or reading is
 * printed, and the text view is left as the layout defines it.
 */
package app.telnovia;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class PrivacyActivity extends AppCompatActivity {

    public TextView textView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        
        View textViewById = findViewById(R.id.text);
        textView = (TextView) textViewById;
        
        // Reads the asset as UTF-8 one char at a time; the reader is closed on every path.
        try (Reader reader = new InputStreamReader(getAssets().open("privacy.html"), StandardCharsets.UTF_8)) {
            
            StringBuilder stringBuilder = new StringBuilder();
            boolean isEOF = false;
            while (!isEOF) {
                int charData = reader.read();
                // read returns -1 only at end of stream; every other value is a single UTF-16 char
                // and is appended as it is.
                if (charData == -1) {
                    isEOF = true;
                } else {
                    stringBuilder.append((char) charData);
                }
            }
            
            TextView textViewInstance = textView;
            textViewInstance.setText(Html.fromHtml(stringBuilder.toString()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
