/*
 * Binds a CreateConferenceActivity to its views after the base class has bound its own. The title
 * and description edit texts report each finished edit to the activity through TextWatchers. The
 * advanced switch reports check changes, and the create button reports debounced clicks; the video
 * and audience switches are only stored. Each listener and its view are kept in fields so unbind
 * can remove those same listeners, clear the activity's fields and then hand off to super.unbind.
 */
package cn.wildfire.chat.kit.voip.conference;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wildfire.chat.kit.R;
import cn.wildfire.chat.kit.WfcBaseActivity_ViewBinding;
import cn.wildfire.chat.kit.widget.FixedTextInputEditText;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class CreateConferenceActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    private CreateConferenceActivity target;

    private View view7f09003c;

    private TextWatcher view7f09003cTextWatcher;

    private View view7f09003a;

    private TextWatcher view7f09003aTextWatcher;

    private View view7f090465;

    private View view7f0900b9;

    public CreateConferenceActivity_ViewBinding(CreateConferenceActivity target) {
        // Uses the window's decor view as the root, so this must run after the activity's content
        // view is set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public CreateConferenceActivity_ViewBinding(final CreateConferenceActivity target, View source) {
        // Base binding runs first, so its fields are bound before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView and then castView are used because the same view is needed both as a
        // typed field and as the plain View that gets the watcher.
        view = Utils.findRequiredView(source, R.id.conferenceTitleTextInputEditText, "field 'titleEditText' and method 'conferenceTitleChannelName'");
        target.titleEditText = Utils.castView(view, R.id.conferenceTitleTextInputEditText, "field 'titleEditText'", FixedTextInputEditText.class);
        view7f09003c = view;
        // Only afterTextChanged does anything, and it passes the whole current text. Typing "a"
        // then "b" calls conferenceTitleChannelName twice, first with "a" and then with "ab".
        view7f09003cTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.conferenceTitleChannelName(s);
            }
        };
        ((TextView) view).addTextChangedListener(view7f09003cTextWatcher);
        // Resets the search root to source before the next lookup.
        view = source;
        view = Utils.findRequiredView(view, R.id.conferenceDescTextInputEditText, "field 'descEditText' and method 'conferenceDescChannelName'");
        target.descEditText = Utils.castView(view, R.id.conferenceDescTextInputEditText, "field 'descEditText'", FixedTextInputEditText.class);
        view7f09003a = view;
        view7f09003aTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.conferenceDescChannelName(s);
            }
        };
        ((TextView) view).addTextChangedListener(view7f09003aTextWatcher);
        target.videoSwitch = Utils.findRequiredViewAsType(source, R.id.videoSwitch, "field 'videoSwitch'", SwitchMaterial.class);
        target.audienceSwitch = Utils.findRequiredViewAsType(source, R.id.audienceSwitch, "field 'audienceSwitch'", SwitchMaterial.class);
        view = source;
        view = Utils.findRequiredView(view, R.id.advancedSwitch, "field 'advancedSwitch' and method 'advancedChecked'");
        target.advancedSwitch = Utils.castView(view, R.id.advancedSwitch, "field 'advancedSwitch'", SwitchMaterial.class);
        // The check listener is called on each toggle with the new state, so advancedChecked sees
        // both true and false.
        view7f090465 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.advancedChecked(buttonView, isChecked);
            }
        });
        view = source;
        view = Utils.findRequiredView(view, R.id.createConferenceBtn, "field 'createButton' and method 'onClickCreateBtn'");
        // createButton is kept as a field and also gets the debounced click that runs
        // onClickCreateBtn.
        target.createButton = Utils.castView(view, R.id.createConferenceBtn, "field 'createButton'", Button.class);
        view7f0900b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCreateBtn();
            }
        });
    }

    @Override
    public void unbind() {
        CreateConferenceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleEditText = null;
        target.descEditText = null;
        target.videoSwitch = null;
        target.audienceSwitch = null;
        target.advancedSwitch = null;
        target.createButton = null;

        ((TextView) view7f09003c).removeTextChangedListener(view7f09003cTextWatcher);
        // The watcher must be removed using the same instance kept in the field, because TextView
        // removes watchers by instance; only then is the field nulled.
        view7f09003cTextWatcher = null;
        view7f09003c = null;
        ((TextView) view7f09003a).removeTextChangedListener(view7f09003aTextWatcher);
        view7f09003aTextWatcher = null;
        view7f09003a = null;
        ((CompoundButton) view7f090465).setOnCheckedChangeListener(null);
        view7f090465 = null;
        view7f0900b9.setOnClickListener(null);
        view7f0900b9 = null;

        // super.unbind runs last, after this class has cleared its own state, so the base class
        // can clear its bindings and run its own single-use check.
        super.unbind();
    }
}
