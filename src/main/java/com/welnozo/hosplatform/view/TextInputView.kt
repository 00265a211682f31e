/*
 * Builds a form field from a label, an editable input, a read-only TextView used when the field is
 * disabled, a description, an error message and a length counter, and sets them up from XML
 * attributes. The isEnable flag picks which of input and inputDisable is visible and which one
 * setText, setHint and getText use, so a disabled field should get setEnable(false) before its
 * text or hint is set. maxLength feeds both the length filter and the counter text, which a
 * TextWatcher refreshes on every edit once isDisplayCounter has been called.
 */
package com.welnozo.hosplatform.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnozo.hosplatform.R
import com.welnozo.hosplatform.databinding.WidgetTextInputViewBinding

class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val label: TextView
    private val input: EditText
    private val inputDisable: TextView
    private val description: TextView
    private val errorMessage: TextView
    private val counter: TextView
    /**
     * True means input is the active view; false means inputDisable is shown and receives text and
     * hint.
     */
    private var isEnable = true
    private var hint: String? = null
    /**
     * Used by the counter text even when no length filter has been installed.
     */
    private var maxLength = 1024

    init {
        // Attaching to this layout makes the inflated views its children.
        val binding = WidgetTextInputViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        label = binding.label
        input = binding.input
        inputDisable = binding.inputDisable
        description = binding.description
        errorMessage = binding.errorMessage
        counter = binding.counter

        // With no attributes, as in code-only construction, none of this runs, so setSingleLine is
        // not called and the input keeps its layout defaults.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TextInputView,
                defStyle,
                0
            )
            if (typedArray.hasValue(R.styleable.TextInputView_label)) {
                setLabel(typedArray.getString(R.styleable.TextInputView_label))
            }
            if (typedArray.hasValue(R.styleable.TextInputView_hint)) {
                setHint(typedArray.getString(R.styleable.TextInputView_hint))
            }
            // This only makes the EditText non-editable and non-focusable; setEnable is not
            // called, so isEnable stays true and getText and setText keep using input.
            if (typedArray.hasValue(R.styleable.TextInputView_enable) &&
                !typedArray.getBoolean(R.styleable.TextInputView_enable, true)
            ) {
                setInputType(InputType.TYPE_NULL)
                input.isFocusable = false
            }
            // A lines value gives a multi-line box with text anchored to the top start and equal
            // padding on all sides; without it the input is single-line.
            if (typedArray.hasValue(R.styleable.TextInputView_lines)) {
                input.setLines(typedArray.getInt(R.styleable.TextInputView_lines, 1))
                input.gravity = Gravity.TOP or Gravity.START
                val padding = resources.getDimensionPixelSize(R.dimen.edit_text_padding)
                input.setPadding(padding, padding, padding, padding)
            } else {
                input.setSingleLine()
            }
            // Without this attribute maxLength stays 1024 and no length filter is added.
            if (typedArray.hasValue(R.styleable.TextInputView_maxLength)) {
                maxLength = typedArray.getInt(R.styleable.TextInputView_maxLength, 30)
                setMaxLength(maxLength)
            }
            if (typedArray.hasValue(R.styleable.TextInputView_description)) {
                setDescription(typedArray.getString(R.styleable.TextInputView_description))
            }
            // A false value still reaches isDisplayCounter, which hides the counter but still adds
            // the text watcher.
            if (typedArray.hasValue(R.styleable.TextInputView_displayCounter)) {
                isDisplayCounter(
                    typedArray.getBoolean(
                        R.styleable.TextInputView_displayCounter,
                        false
                    )
                )
            }
            typedArray.recycle()
        }
    }

    fun setLabel(data: String?) {
        if (!data.isNullOrEmpty()) {
            label.text = data
            label.visibility = VISIBLE
        } else label.visibility = GONE
    }

    fun setLabel(data: Spanned?) {
        if (!data.isNullOrEmpty()) {
            label.text = data
            label.visibility = VISIBLE
        } else label.visibility = GONE
    }

    /**
     * The hint is stored so setText can show it when a disabled field gets empty text.
     */
    fun setHint(data: String?) {
        this.hint = data
        if (isEnable) {
            input.hint = data
        } else {
            inputDisable.text = data
            inputDisable.setTextColor(resources.getColor(R.color.grey_99, null))
        }
    }

    /**
     * For a disabled field this returns whatever inputDisable shows, which can be the hint rather
     * than a value.
     */
    fun getText(): String {
        return if (isEnable) input.text.toString() else inputDisable.text.toString()
    }

    fun getEditText(): EditText {
        return this.input
    }


    fun setInputType(inputType: Int) {
        input.inputType = inputType
    }

    /**
     * Only the active view is written, so text set before setEnable switches views does not carry
     * over to the other view.
     */
    fun setText(data: String?) {
        if (isEnable) {
            input.setText(data)
        } else {
            // For example, with hint "Select", setText(null) shows "Select" in grey, and
            // setText("A") shows "A" in black.
            if (data.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                inputDisable.text = hint
                inputDisable.setTextColor(resources.getColor(R.color.grey_99, null))
            } else {
                inputDisable.text = data
                inputDisable.setTextColor(resources.getColor(android.R.color.black, null))
            }
        }
    }

    fun setDescription(data: String?) {
        if (!data.isNullOrEmpty()) {
            description.visibility = VISIBLE
            description.text = data
        } else description.visibility = GONE
    }

    /**
     * Only the flag and visibility change; existing text and hint are not copied between the two
     * views.
     */
    fun setEnable(data: Boolean) {
        this.isEnable = data
        if (data) {
            input.visibility = VISIBLE
            inputDisable.visibility = GONE
        } else {
            input.visibility = GONE
            inputDisable.visibility = VISIBLE
        }
    }

    fun getTextView(): TextView {
        return this.inputDisable
    }

    /**
     * This replaces the whole filters array, dropping any other InputFilter, and does not shorten
     * text that is already longer; with 5 characters and a limit of 20 the counter reads "5/20".
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        counter.text = "${input.text?.length}/$maxLength"
    }

    /**
     * The error state swaps the input background; if there is no message, only the background
     * shows the error.
     */
    fun setupError(isError: Boolean, errorMsg: String? = null) {
        if (isError) {
            input.setBackgroundResource(R.drawable.bg_edit_text_error)
            if (!errorMsg.isNullOrEmpty()) {
                errorMessage.text = errorMsg
                errorMessage.visibility = VISIBLE
            } else errorMessage.visibility = GONE
        } else {
            input.setBackgroundResource(R.drawable.bg_edit_text)
            errorMessage.visibility = GONE
        }
    }

    /**
     * Each call adds another TextWatcher, and hiding the counter does not remove any that were
     * added earlier.
     */
    fun isDisplayCounter(isDisplay: Boolean) {
        if (isDisplay) {
            counter.visibility = VISIBLE
        } else counter.visibility = GONE
        counter.text = "${input.text?.length}/$maxLength"
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // maxLength is read on each edit, so a later setMaxLength shows up here; "abc" with a
            // limit of 30 gives a black "3/30", and empty text turns the counter grey.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) < 1) {
                    counter.setTextColor(resources.getColor(R.color.grey_99, null))
                } else {
                    counter.setTextColor(resources.getColor(android.R.color.black, null))
                }
                counter.text = "${s?.length}/$maxLength"
            }
        })
    }
}
