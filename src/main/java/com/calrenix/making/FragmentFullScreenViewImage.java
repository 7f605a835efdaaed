/*
 * Shows one image, given as a path or URL in the "imagePath" argument, in a single image view and
 * hides the activity's logo while doing so. A blank path shows the placeholder at once; otherwise
 * Picasso loads the image asynchronously and swaps in the placeholder if the load fails.
 */
package com.calrenix.making;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.calrenix.R;
import com.squareup.picasso.Picasso;

public class FragmentFullScreenViewImage extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.xml_fullscreen_view, container, false);
        init();
        return rootView;
    }

    private void init() {
        ImageView imgDisplay = rootView.findViewById(R.id.imgDisplay);
        BitmapFactory.Options btmapOptions = new BitmapFactory.Options();
        btmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The logo is part of the host activity's layout, so an attached activity containing it is
        // required.
        ImageView ivlogo = getActivity().findViewById(R.id.ivlogo);
        ivlogo.setVisibility(View.GONE);
        String imagePath = "";
        if (getArguments() != null) {
            imagePath = getArguments().getString("imagePath", "");
        } else {
            imagePath = "";
        }
        // Only spaces are encoded, for example "my photo.jpg" becomes "my%20photo.jpg".
        imagePath = imagePath.replaceAll(" ", "%20");
        if (imagePath.trim().length() > 0) {
            try {
                imgDisplay.setVisibility(View.VISIBLE);
                // onError runs when the asynchronous load fails and puts the placeholder in place
                // of the image.
                Picasso.with(getActivity()) .load(imagePath).into(imgDisplay, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                        imgDisplay.setImageResource(R.mipmap.noimage);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imgDisplay.setVisibility(View.VISIBLE);
            imgDisplay.setImageResource(R.mipmap.noimage);
        }
    }

}
