/*
 * Wraps the views of the chat feedback layout so callers read them as typed, non-null fields
 * instead of repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id, stops at the first one that is missing, and otherwise hands all of
 * them to the private constructor. Every field is final and set once, so a binding holds the
 * references fixed when it was built.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivityChatFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatFeedbackLayout;

  @NonNull
  public final View feedbackAddBack;

  @NonNull
  public final TextView feedbackChatGroupTitle;

  @NonNull
  public final TextView feedbackChatGroupTitleContent;

  @NonNull
  public final ImageView feedbackChatImgBack;

  @NonNull
  public final TextView feedbackChatNContent;

  @NonNull
  public final EditText feedbackChatNContentText;

  @NonNull
  public final TextView feedbackChatNTitle;

  @NonNull
  public final TextView feedbackChatNTitleContent;

  @NonNull
  public final TextView feedbackChatSubmit;

  @NonNull
  public final TextView feedbackChatTopTitle;

  @NonNull
  public final View feedbackChatTopView;

  @NonNull
  public final TextView feedbackChatType;

  @NonNull
  public final TextView feedbackChatTypeText;

  @NonNull
  public final TextView feedbackUploading;

  @NonNull
  public final View lastYq;

  @NonNull
  public final TextView txtYhxy;

  @NonNull
  public final RecyclerView uploadingRecycler;

  @NonNull
  public final View view1;

  @NonNull
  public final View view1Bottom;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view3Bottom;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to build a binding, and it does so only after every argument
   * has been checked non-null.
   */
  private ActivityChatFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatFeedbackLayout, @NonNull View feedbackAddBack,
      @NonNull TextView feedbackChatGroupTitle, @NonNull TextView feedbackChatGroupTitleContent,
      @NonNull ImageView feedbackChatImgBack, @NonNull TextView feedbackChatNContent,
      @NonNull EditText feedbackChatNContentText, @NonNull TextView feedbackChatNTitle,
      @NonNull TextView feedbackChatNTitleContent, @NonNull TextView feedbackChatSubmit,
      @NonNull TextView feedbackChatTopTitle, @NonNull View feedbackChatTopView,
      @NonNull TextView feedbackChatType, @NonNull TextView feedbackChatTypeText,
      @NonNull TextView feedbackUploading, @NonNull View lastYq, @NonNull TextView txtYhxy,
      @NonNull RecyclerView uploadingRecycler, @NonNull View view1, @NonNull View view1Bottom,
      @NonNull View view2, @NonNull View view3, @NonNull View view3Bottom, @NonNull View view4) {
    this.rootView = rootView;
    this.chatFeedbackLayout = chatFeedbackLayout;
    this.feedbackAddBack = feedbackAddBack;
    this.feedbackChatGroupTitle = feedbackChatGroupTitle;
    this.feedbackChatGroupTitleContent = feedbackChatGroupTitleContent;
    this.feedbackChatImgBack = feedbackChatImgBack;
    this.feedbackChatNContent = feedbackChatNContent;
    this.feedbackChatNContentText = feedbackChatNContentText;
    this.feedbackChatNTitle = feedbackChatNTitle;
    this.feedbackChatNTitleContent = feedbackChatNTitleContent;
    this.feedbackChatSubmit = feedbackChatSubmit;
    this.feedbackChatTopTitle = feedbackChatTopTitle;
    this.feedbackChatTopView = feedbackChatTopView;
    this.feedbackChatType = feedbackChatType;
    this.feedbackChatTypeText = feedbackChatTypeText;
    this.feedbackUploading = feedbackUploading;
    this.lastYq = lastYq;
    this.txtYhxy = txtYhxy;
    this.uploadingRecycler = uploadingRecycler;
    this.view1 = view1;
    this.view1Bottom = view1Bottom;
    this.view2 = view2;
    this.view3 = view3;
    this.view3Bottom = view3Bottom;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. The parent is still passed so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_chat_feedback, parent, false);
    // Attachment is done by hand after inflation; a true flag requires a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break leaves the block it names the view
    // that was missing.
    int id;
    // Labeled block: any missing view breaks out to the throw after it and skips construction;
    // reaching the return means every lookup succeeded.
    missingId: {
      // The root is the constraint layout itself, so this needs no lookup. A root of another type
      // fails this cast with a ClassCastException rather than the missing-id error.
      ConstraintLayout chatFeedbackLayout = (ConstraintLayout) rootView;

      // This id and uploading_recycler come from com.sydedex.yanan.R rather than this module's R.
      // The lookup succeeds only if the layout carries that same id value.
      id = com.sydedex.yanan.R.id.feedback_add_back;
      View feedbackAddBack = rootView.findViewById(id);
      if (feedbackAddBack == null) {
        break missingId;
      }

      id = R.id.feedback_chat_group_title;
      // findViewById searches the root and all its descendants; a view found under this id but of
      // another class fails the cast with a ClassCastException, not the missing-view error.
      TextView feedbackChatGroupTitle = (TextView) rootView.findViewById(id);
      if (feedbackChatGroupTitle == null) {
        break missingId;
      }

      id = R.id.feedback_chat_group_title_content;
      TextView feedbackChatGroupTitleContent = (TextView) rootView.findViewById(id);
      if (feedbackChatGroupTitleContent == null) {
        break missingId;
      }

      id = R.id.feedback_chat_img_back;
      ImageView feedbackChatImgBack = (ImageView) rootView.findViewById(id);
      if (feedbackChatImgBack == null) {
        break missingId;
      }

      id = R.id.feedback_chat_n_content;
      TextView feedbackChatNContent = (TextView) rootView.findViewById(id);
      if (feedbackChatNContent == null) {
        break missingId;
      }

      id = R.id.feedback_chat_n_content_text;
      EditText feedbackChatNContentText = (EditText) rootView.findViewById(id);
      if (feedbackChatNContentText == null) {
        break missingId;
      }

      id = R.id.feedback_chat_n_title;
      TextView feedbackChatNTitle = (TextView) rootView.findViewById(id);
      if (feedbackChatNTitle == null) {
        break missingId;
      }

      id = R.id.feedback_chat_n_title_content;
      TextView feedbackChatNTitleContent = (TextView) rootView.findViewById(id);
      if (feedbackChatNTitleContent == null) {
        break missingId;
      }

      id = R.id.feedback_chat_submit;
      TextView feedbackChatSubmit = (TextView) rootView.findViewById(id);
      if (feedbackChatSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_chat_top_title;
      TextView feedbackChatTopTitle = (TextView) rootView.findViewById(id);
      if (feedbackChatTopTitle == null) {
        break missingId;
      }

      id = R.id.feedback_chat_top_view;
      View feedbackChatTopView = rootView.findViewById(id);
      if (feedbackChatTopView == null) {
        break missingId;
      }

      id = R.id.feedback_chat_type;
      TextView feedbackChatType = (TextView) rootView.findViewById(id);
      if (feedbackChatType == null) {
        break missingId;
      }

      id = R.id.feedback_chat_type_text;
      TextView feedbackChatTypeText = (TextView) rootView.findViewById(id);
      if (feedbackChatTypeText == null) {
        break missingId;
      }

      id = R.id.feedback_uploading;
      TextView feedbackUploading = (TextView) rootView.findViewById(id);
      if (feedbackUploading == null) {
        break missingId;
      }

      id = R.id.last_yq;
      View lastYq = rootView.findViewById(id);
      if (lastYq == null) {
        break missingId;
      }

      id = R.id.txt_yhxy;
      TextView txtYhxy = (TextView) rootView.findViewById(id);
      if (txtYhxy == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.uploading_recycler;
      // Checked like the rest; the binding sets no adapter or layout manager, so the screen's code
      // must supply them.
      RecyclerView uploadingRecycler = (RecyclerView) rootView.findViewById(id);
      if (uploadingRecycler == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view1_bottom;
      View view1Bottom = rootView.findViewById(id);
      if (view1Bottom == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3_bottom;
      View view3Bottom = rootView.findViewById(id);
      if (view3Bottom == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as chatFeedbackLayout.
      return new ActivityChatFeedbackBinding((ConstraintLayout) rootView, chatFeedbackLayout,
          feedbackAddBack, feedbackChatGroupTitle, feedbackChatGroupTitleContent,
          feedbackChatImgBack, feedbackChatNContent, feedbackChatNContentText, feedbackChatNTitle,
          feedbackChatNTitleContent, feedbackChatSubmit, feedbackChatTopTitle, feedbackChatTopView,
          feedbackChatType, feedbackChatTypeText, feedbackUploading, lastYq, txtYhxy,
          uploadingRecycler, view1, view1Bottom, view2, view3, view3Bottom, view4);
    }
    // Lookups run in field order, so with several views absent only the first in the sequence is
    // reported. Example: if both txt_yhxy and view_4 are missing, the block is left at txt_yhxy,
    // and id still holds that value here.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding therefore never exists with a null view, matching the fields' @NonNull contract; a
    // layout that lacks any required id fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
