/*
 * A bottom sheet offers gallery, camera and cancel choices for attaching an image and forwards the
 * choice to an optional OnSelectMenuListener. The constructor calls the overridden create(), which
 * inflates the data-binding layout, clears the sheet container's background and wires the three
 * rows to onClick. onClick routes by view id to one handler per row. Only cancel dismisses the
 * sheet by itself; gallery and camera hand the dialog instance to the listener and leave it open.
 */
package com.welnozo.hosplatform.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.DialogImageTargetBinding;

public class AttachImageDialog extends BottomSheetDialog implements View.OnClickListener {

    private DialogImageTargetBinding binding;
    private OnSelectMenuListener listener;

    public AttachImageDialog(Context context) {
        super(context);
        // create() runs at construction, so the binding and click wiring exist before any caller
        // uses the dialog. The listener can still be set afterwards, because the handlers read the
        // field at click time.
        create();
    }

    public void setOnSelectMenuListener(OnSelectMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void create() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_image_target, null, false);
        setContentView(binding.getRoot());
        // design_bottom_sheet is the Material container that hosts the content. Making it
        // transparent leaves only the inflated layout's own background visible.
        getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        initializeListener();
    }

    private void initializeListener() {
        binding.tvGallery.setOnClickListener(this);
        binding.tvCamera.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The cases must match the ids behind binding.tvGallery, tvCamera and tvCancel (data
        // binding turns tv_gallery into tvGallery). Any other id falls to default and is ignored.
        switch (view.getId()) {
            case R.id.tv_gallery:
                onGalleryClicked(view);
                break;
            case R.id.tv_camera:
                onCameraClicked(view);
                break;
            case R.id.tv_cancel:
                onCancelClicked(view);
                break;
            default:
                break;
        }
    }

    private void onGalleryClicked(View view) {
        // With no listener set, gallery and camera clicks do nothing and the sheet stays open.
        if (null != listener) {
            listener.onGallery(this);
        }
    }

    private void onCameraClicked(View view) {
        if (null != listener) {
            listener.onCamera(this);
        }
    }

    private void onCancelClicked(View view) {
        // dismiss() runs before the callback, so the listener receives a dialog that is already
        // dismissed.
        dismiss();
        if (null != listener) {
            listener.onCancel(this);
        }
    }

    /**
     * Each callback receives the sheet itself, so one listener can act on or tell apart several
     * instances.
     */
    public interface OnSelectMenuListener {
        void onGallery(AttachImageDialog dialog);

        void onCamera(AttachImageDialog dialog);

        void onCancel(AttachImageDialog dialog);
    }
}
