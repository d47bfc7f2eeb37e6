/*
 * Form screen for adding or editing a stream. onCreate binds the three text inputs and the button,
 * hands this activity to AddStreamClickListener, then reads the launching intent's extras. A
 * non-zero "ID" prefills the inputs from "name", "des" and "user" and relabels the button;
 * otherwise the form stays empty with streamId at DEFAULT_ID.
 */
package app.telnovia;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

import app.listeners.AddStreamClickListener;

public final class AddStream extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;

    public TextInputEditText titleInput;
    public TextInputEditText descInput;
    public TextInputEditText userInput;
    public Button editButton;
    public int streamId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stream);
        titleInput = findViewById(R.id.etTitle);
        descInput = findViewById(R.id.etDes);
        userInput = findViewById(R.id.etUser);
        editButton = findViewById(R.id.button);
        // The listener is built with this activity before streamId has been read from the extras.
        editButton.setOnClickListener(new AddStreamClickListener(this));
        
        try {
            // With no extras, getExtras returns null and getInt throws; the catch then leaves
            // streamId at its field default of 0, which equals DEFAULT_ID, so the screen behaves
            // as an add form.
            Bundle extras = getIntent().getExtras();
            streamId = extras.getInt("ID", DEFAULT_ID);
            
            // A non-zero id means an existing stream is being edited
            if (streamId != DEFAULT_ID) {
                titleInput.setText(extras.getString("name"));
                getDescInput().setText(extras.getString("des"));
                userInput.setText(extras.getString("user"));
                editButton.setText("Edit");
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final TextInputEditText getDescInput() {
        return descInput;
    }
}
