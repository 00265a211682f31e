/*
 * Provides checks for form input: an EditText filter that admits one allowed character per edit,
 * plus boolean tests for blank text, email, digits, password shape, a single allowed character,
 * web URLs and citizen id length. None of the methods keeps state between calls.
 */
package com.welnozo.hosplatform.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.EditText;

import java.util.regex.Pattern;

public class InputValidate {

    public void setTextFiltersEvent(EditText editText){
        // Replaces any filters already set on the field with this single filter.
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The inserted text is judged on its own, whatever position or replaced
                        // range the edit has.
                        return procNameFilters(source);
                    }
                }
        });
    }

    private CharSequence procNameFilters(CharSequence source){

        if(source.equals("")){ // for backspace
            return source;
        }

        // only allow a single character that is not a digit, space or one of the listed symbols
        if(source.toString().matches("[^\b+0-9!\"#$฿%&'()*+,-./|:;~<>=?@\\\\{}^_` \\[\\]]")){
            return source;
        }

        // Anything else, including a pasted string such as "ab", is replaced by nothing, so the
        // whole edit is dropped.
        return "";
    }

    public boolean isEmptyInput(String inputText) {
        // Only spaces are removed, so "   " counts as empty but a tab or a newline does not.
        return inputText.replace(" ", "").length() == 0;
    }

    public boolean isEmailValid(String email) {
        String expression = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(expression);
        return pattern.matcher(email).matches();
    }

    public boolean isNumberOnly(String inputText){
        // Accepts ASCII digits only: "123" is true and "12a" is false.
        return inputText.matches("[0-9]+") && inputText.length() > 0;
    }

    public boolean isPasswordPatternValid(String inputPassword){
        // Check password for 8+ letters and digits only, with at least 1 letter and 1 digit
        String expression = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$";
        Pattern pattern = Pattern.compile(expression);
        return pattern.matcher(inputPassword).matches();
    }

    public boolean isNonSpecialCharacter(String inputText){
        // Like the field filter, this accepts exactly one character, so "a" is true but "ab" is
        // false.
        return inputText.matches("[^\b!\"#$฿%&'()*+,-./|:;~<>=?@\\\\{}^_` \\[\\]]") && inputText.length() > 0;
    }

    public boolean isWhiteSpace(String inputText) {
        return inputText.matches("\"^\\\\s*$\"") && inputText.length() > 0;
    }

    public boolean isWebUrl(String inputUrl) {
        return Patterns.WEB_URL.matcher(inputUrl).matches();
    }

    public boolean isCitizenId(String inputCitizenId) {
        // Only the length is checked, so any 13 characters pass, digits or not.
        return inputCitizenId.length() == 13;
    }
}
