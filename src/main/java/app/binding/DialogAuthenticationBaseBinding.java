/*
 * Shared shape of the authentication dialog layout binding: it holds the message text, the two
 * buttons and the username and password inputs, which a subclass constructor fills from views it
 * has already found. The inflate overloads inflate LayoutRes.dialog_authentication through the
 * data binding library with no parent, so the caller must attach the returned root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutRes;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogAuthenticationBaseBinding
        extends ViewDataBinding {


    public DialogAuthenticationBaseBinding(final Object bindingComponent, final View view, final int localFieldCount,
                                           final AppCompatButton cancelButton,
                                           final AppCompatButton nextButton,
                                           final TextInputEditText passwordInput,
                                           final TextInputEditText usernameInput,
                                           final AppCompatTextView dialogMessage) {

        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.dialogMessage = dialogMessage;
    }

    public static DialogAuthenticationBaseBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogAuthenticationBaseBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
        // With a null parent and attachToParent false, no parent layout params apply to the
        // inflated root. The cast assumes the binding registered for dialog_authentication extends
        // this class.
        return (DialogAuthenticationBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_authentication, null, false, bindingComponent);
    }

    public final AppCompatTextView dialogMessage;
    public final AppCompatButton cancelButton;
    public final AppCompatButton nextButton;
    public final TextInputEditText passwordInput;
    public final TextInputEditText usernameInput;
}
