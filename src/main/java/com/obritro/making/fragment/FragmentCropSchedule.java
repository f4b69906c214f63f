/*
 * Shows one crop schedule as a vertical list of images, taking the CropSchedule from a parcelable
 * argument under the "CROP" key. onCreateView inflates the layout and calls init. init reads the
 * argument, puts the crop name in the header, wires the header icon to toggle the home drawer, and
 * hands the schedule's detail list to the inner CropImagesAdapter. Each row loads its image from
 * the server's crop_schedule folder with Picasso and shows a progress bar until the load ends.
 * Tapping an image opens it full screen on top of this fragment.
 */
package com.obritro.making.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.CropSchedule;
import com.obritro.model.CropScheduleDetails;
import com.obritro.utils.FragmentFullScreenImageview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FragmentCropSchedule extends Fragment {

    private View view;
    TextView txtCropName;
    RecyclerView rvCropImages;
    CropImagesAdapter cropImagesAdapter;
    private CropSchedule cropSchedule;
    List<CropScheduleDetails> cropScheduleDetailsList = new ArrayList<>();

    public void getOrderDetails(List<CropScheduleDetails> cropScheduleDetails){

        this.cropScheduleDetailsList=cropScheduleDetails;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.xml_crop_schedule, container, false);
        init();

        return view;
    }

    private void init() {

        ImageView ivFragmentHeader = (ImageView) view.findViewById(R.id.ivFragmentHeader);
        txtCropName = (TextView) view.findViewById(R.id.txtCropName);

        TextView tvHeaderText = (TextView) view.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("CROP SCHEDULE DETAILS");

        cropScheduleDetailsList = new ArrayList<>();

        Bundle bundle = this.getArguments();

        // The "CROP" key must match the one FragmentCrops.onClick writes, and the lines below read
        // cropSchedule, so this argument has to be set before the view is created.
        if (bundle != null && bundle.containsKey("CROP")) cropSchedule = bundle.getParcelable("CROP");

        // The crop name is shown in the header text, while the separate name label is filled but
        // then hidden.
        txtCropName.setText(cropSchedule.getFldCropName());
        tvHeaderText.setText(cropSchedule.getFldCropName());
        txtCropName.setVisibility(View.GONE);

        // Tapping the header icon toggles the drawer held statically by ActHome: it closes the
        // drawer for gravity value 3 if it is open and opens it otherwise.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ActHome.drawer.isDrawerOpen(3)) {
                    ActHome.drawer.closeDrawer(3);
                } else {
                    ActHome.drawer.openDrawer(3);
                }
            }
        });

        rvCropImages = (RecyclerView) view.findViewById(R.id.rvCropImages);

        // The adapter keeps this same list reference, so its rows are exactly the schedule's
        // detail entries, and a null list gives zero rows through getItemCount.
        cropScheduleDetailsList = cropSchedule.getDetails();

        cropImagesAdapter = new CropImagesAdapter(getActivity(), cropScheduleDetailsList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvCropImages.setLayoutManager(mLayoutManager);
        rvCropImages.setAdapter(cropImagesAdapter);
        cropImagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // The global hook runs before super.onResume, and the matching pause hook runs before
        // super.onPause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    /**
     * Binds each CropScheduleDetails entry to a row holding an image and a progress bar, and reads
     * the image name from its own list reference both when binding and when tapped.
     */
    private class CropImagesAdapter extends RecyclerView.Adapter<CropImagesAdapter.MyViewHolder> {
        List<CropScheduleDetails> cropScheduleDetailsList;
        Context mContext;

        public CropImagesAdapter(Context mContext, List<CropScheduleDetails> cropScheduleDetailsArrayList) {
            this.mContext = mContext;
            this.cropScheduleDetailsList = cropScheduleDetailsArrayList;
        }

        @Override
        public CropImagesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_crop_schedule_images, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CropImagesAdapter.MyViewHolder holder, final int position) {
            // Any exception during binding, including one from a null image name, is printed and
            // the rest of the bind for that row is skipped.
            try {
                String imagePath = cropScheduleDetailsList.get(position).getFldCropScheduleDetailImageName();

                final ProgressBar progressView = holder.progressView;
                // For example "rice stage 1.jpg" becomes "rice%20stage%201.jpg"; only spaces are
                // replaced and other characters pass through unchanged.
                String replacedString = imagePath.replaceAll(" ", "%20");

//            picasso needs spaces in the image path replaced with %20

                if (imagePath.trim().length() > 0) {
                    // A name that is empty or only whitespace skips the network load and shows the
                    // noimage picture; otherwise the URL is ClassGlobal.IMAGE_URL, then the
                    // crop_schedule folder, then the encoded name.
                    String image_path = ClassGlobal.IMAGE_URL + "crop_schedule/" + replacedString;


                    try {
                        // The launcher icon is set as a placeholder and the progress bar is shown
                        // before loading, because a reused holder would otherwise keep the
                        // previous row's picture until Picasso finishes.
                        progressView.setVisibility(View.VISIBLE);
                        holder.ivCropImage.setImageResource(R.mipmap.ic_launcher);
                        holder.ivCropImage.setVisibility(View.VISIBLE);
                        holder.ivCropImage.setAdjustViewBounds(true);
                        // Picasso loads asynchronously, and the callback hides the progress bar in
                        // both outcomes and swaps in the noimage picture when the load fails.
                        Picasso.get()
                                .load(image_path)
                                .into(holder.ivCropImage, new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        progressView.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        progressView.setVisibility(View.GONE);
                                        holder.ivCropImage.setImageResource(R.mipmap.noimage);
                                    }
                                });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    progressView.setVisibility(View.GONE);
                    holder.ivCropImage.setImageResource(R.mipmap.noimage);
                }

                // The listener captures the position from this bind and reads the image name from
                // the list again at tap time.
                holder.ivCropImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = new Bundle();
                        // This URL uses the image name as stored, without the space replacement
                        // done for Picasso above.
                        bundle.putString("imagePath", ClassGlobal.IMAGE_URL + "crop_schedule/" + cropScheduleDetailsList.get(position).getFldCropScheduleDetailImageName());

                        FragmentFullScreenImageview fragmentFullScreenViewImage = new FragmentFullScreenImageview();
                        fragmentFullScreenViewImage.setArguments(bundle);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        // Using add rather than replace keeps this fragment underneath, and the
                        // back stack entry lets the back button remove the full-screen view and
                        // return here.
                        fragmentTransaction.add(R.id.content_frame, fragmentFullScreenViewImage);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return cropScheduleDetailsList != null ? cropScheduleDetailsList.size() : 0;
        }

        /**
         * Looks up the row's image and progress bar once per holder so that binding does not
         * search the view tree each time.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivCropImage;
            ProgressBar progressView;

            public MyViewHolder(View view) {
                super(view);

                ivCropImage = (ImageView) view.findViewById(R.id.ivImgCrop);
                progressView = (ProgressBar) view.findViewById(R.id.progressView);
            }
        }
    }
}
