package app.pdf.ui;

/**
 * Base of the app's screens (the list, the viewers and inicio), over AppCompatActivity (f.g_2).
 */
public class BaseActivity extends f.g_2 {
}
