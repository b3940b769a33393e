/*
 * Immutable value built in inicio's language list; selectLanguage passes only code on to
 * LanguageSelectListener.saveAndApply.
 */
package app.pdf.ui;

/**
 * One row of the language dialog: the label shown, the language code saved as "Language" and the
 * flag drawable.
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final int flagResId;

    public LanguageItem(String name, String code, int flagResId) {
        this.name = name;
        this.code = code;
        this.flagResId = flagResId;
    }
}
