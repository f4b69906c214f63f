/*
 * Shows a scrolling list of testimonials fetched from the server. onCreateView inflates the
 * layout, then init wires the header button to the home drawer and starts the request only when a
 * connection is present. getTestimonialList blocks the screen with a progress dialog and, on a
 * successful response, puts a new RecycleTestimonialAdapter over the returned list. Each row, held
 * by ViewHolder, shows either an image that opens full screen on tap or a video thumbnail whose
 * play button opens the link. extractYoutubeId supplies the video id both for the thumbnail and
 * for the play action.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.Testimonial;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentFullScreenImageview;
import com.obritro.utils.MyRetrofit;
import com.squareup.picasso.Picasso;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTestimonial extends Fragment {
    View rootView;
    ClassConnectionDetector cd;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    RecyclerView recyclerView;
    /**
     * Replaced by the server's list on each successful response. The adapter is given this same
     * reference, not a copy.
     */
    ArrayList<Testimonial> testimonialArrayList;
    RecycleTestimonialAdapter recycleTestimonialAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_farmer_testimonial, container, false);
        // Created before init, because init asks it whether a connection exists before fetching.
        cd = new ClassConnectionDetector(getActivity());
        init();
        return rootView;
    }

    private void init() {
        ivFragmentHeader = (ImageView) rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Testimonial");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActHome.drawer is read as a static field, so this toggle only works while the
                // home activity has set it. A tap closes the left drawer if it is open and opens
                // it otherwise.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT))
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                else
                    ActHome.drawer.openDrawer(Gravity.LEFT);
            }
        });

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // With no connection, no request is made and the RecyclerView never gets an adapter, so
        // the list stays empty and no message is shown.
        if (cd.isConnectingToInternet()) {
            getTestimonialList();
        }
    }


    /**
     * Takes the id from the "v" query parameter, or from the last path part when there is no
     * query. For a watch link whose query is "v=abc123&t=10", the path gives "watch", the query
     * splits into "v=abc123" and "t=10", and "abc123" replaces "watch". A malformed URL throws
     * MalformedURLException to the caller.
     */
    public String extractYoutubeId(String url) throws MalformedURLException {
        URL link = new URL(url);
        String query = link.getQuery();
        // Short links carry the id as the last part of the path, with no "v" parameter
        String id = link.getPath().substring(link.getPath().lastIndexOf('/') + 1);
        if (query == null) {
            return id;
        }
        // Each pair is split on "=". If "v" appears more than once, the last one wins. If no "v"
        // is present, the path-derived id is returned.
        String[] param = query.split("&");
        for (String row : param) {
            String[] param1 = row.split("=");
            if (param1[0].equals("v")) {
                id = param1[1];
            }
        }
        return id;
    }

    /**
     * Runs the request asynchronously. The callbacks run later and fill the RecyclerView or show a
     * toast.
     */
    private void getTestimonialList() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading Testimonial Details..!");
        // Not cancelable, so the user waits. Every path below dismisses it: a response, a failure,
        // or an exception thrown while enqueuing.
        dialog.setCancelable(false);
        dialog.show();

        try {
            MyRetrofit.getRetrofitAPI().getFarmerTestimonial().enqueue(new Callback<BaseRetroResponse<ArrayList<Testimonial>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Testimonial>>> call, Response<BaseRetroResponse<ArrayList<Testimonial>>> response) {
                    dialog.dismiss();
                    try {
                        // Only a non-null body whose status is true fills the list. A null body
                        // goes to the else branch, where reading its message throws, and the catch
                        // shows the generic error resource instead.
                        if (response.body() != null && response.body().getStatus()) {
                            testimonialArrayList = response.body().getResult();
                            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(llm);
                            recycleTestimonialAdapter = new RecycleTestimonialAdapter(testimonialArrayList);
                            recyclerView.setAdapter(recycleTestimonialAdapter);
                            // A layout manager and adapter are set anew on each success, so a
                            // repeated call replaces the list rather than adding to it.
                            recycleTestimonialAdapter.notifyDataSetChanged();
                        } else {
                            String message = "Something Went Wrong..!";
                            // The server's message is shown only when it is non-empty. Otherwise
                            // the fixed fallback text is used.
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                message = response.body().getMessage();
                            }
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Testimonial>>> call, Throwable t) {
                    dialog.dismiss();
                    // The request can finish after the fragment has left its activity. This check
                    // skips the toast in that case.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // ClassGlobal is called with the host activity before the fragment resumes. onPause makes
        // the matching call before pausing.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    /**
     * Binds one Testimonial per row from the list it was given. It is an inner class, so it uses
     * the fragment's getActivity, startActivity and extractYoutubeId.
     */
    public class RecycleTestimonialAdapter extends RecyclerView.Adapter<ViewHolder> {
        ArrayList<Testimonial> testimonialArrayList;

        RecycleTestimonialAdapter(ArrayList<Testimonial> testimonialArrayList) {
            this.testimonialArrayList = testimonialArrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated into the parent without attaching, as RecyclerView requires. The result is
            // cast to ViewGroup before it is passed to ViewHolder.
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_farmer_testimonial, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final Testimonial testimonial = testimonialArrayList.get(position);

            holder.tvFarmerName.setText(testimonial.getFld_farmer_name());
            holder.tvFarmerAddress.setText(testimonial.getFld_farmer_address());
            holder.tvDescription.setText(testimonial.getFld_testimonial_desc());
            holder.tvDate.setText(testimonial.getFld_created_date());

            // The comparisons are case-sensitive. A null, empty or unknown type changes neither
            // container's visibility, so a recycled row keeps what its previous binding set.
            if (testimonial.getFld_type() != null && !testimonial.getFld_type().isEmpty()) {
                if (testimonial.getFld_type().equals("Image")) {
                    holder.rlImageView.setVisibility(View.VISIBLE);
                    holder.llVideoView.setVisibility(View.GONE);
                    String imagePath = testimonial.getFld_testimonial_img();
                    if (imagePath != null && !imagePath.isEmpty()) {
                        // The stored value is a file name, resolved under the "testimonial/"
                        // folder of ClassGlobal.IMAGE_URL.
                        imagePath = ClassGlobal.IMAGE_URL + "testimonial/" + imagePath;
                        try {
                            holder.ivProfile.setVisibility(View.VISIBLE);
                            // The spinner is hidden whether loading succeeds or fails. On failure,
                            // the no-profile drawable takes the image's place.
                            Picasso.get().load(imagePath).into(holder.ivProfile, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    holder.progressView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    holder.progressView.setVisibility(View.GONE);
                                    holder.ivProfile.setImageResource(R.drawable.ic_no_profile);
                                }
                            });
                        } catch (Exception e) {
                            holder.progressView.setVisibility(View.GONE);
                            holder.ivProfile.setImageResource(R.drawable.ic_no_profile);
                            e.printStackTrace();
                        }
                    } else {
                        holder.progressView.setVisibility(View.GONE);
                        holder.ivProfile.setImageResource(R.drawable.ic_no_profile);
                    }
                    // Captured for the click listener. When the stored path was null or empty,
                    // that value is passed on unprefixed.
                    final String finalImagePath = imagePath;
                    holder.ivProfile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("imagePath", finalImagePath);
                            FragmentFullScreenImageview fragment = new FragmentFullScreenImageview();
                            fragment.setArguments(bundle);
                            // Adds the fragment over content_frame and records it on the back
                            // stack, so Back removes the full-screen image and shows this list
                            // again.
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.content_frame, fragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    });
                } else if (testimonial.getFld_type().equals("Video")) {
                    holder.rlImageView.setVisibility(View.GONE);
                    holder.llVideoView.setVisibility(View.VISIBLE);
                    final String url = testimonial.getFld_link_for_video();
                    try {
                        // A link with no "v" parameter, such as a short link, gives the last part
                        // of its path as the id. Only MalformedURLException is caught here. An
                        // index error thrown from extractYoutubeId would reach onBindViewHolder.
                        String imgURL = "http://img.youtube.com/vi/" + extractYoutubeId(url) + "/0.jpg";
                        Picasso.get().load(imgURL).into(holder.ivThumbnail);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    holder.ivPlayVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String videoID = testimonial.getFld_link_for_video();
                                videoID = extractYoutubeId(videoID);
                                // Shares the short link as plain text to the package named here.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setType("text/plain");
                                intent.setPackage("com.youtube.android");
                                intent.putExtra("android.intent.extra.TEXT", "https://youtu.be/" + videoID);
                                try {
                                    // If no activity handles that intent, the fallback below opens
                                    // the same short link as a plain view intent.
                                    startActivity(intent);
                                } catch (ActivityNotFoundException ex) {
                                    // No Youtube
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://youtu.be/" + videoID)));
                                }
                            } catch (Exception e) {
                                // Covers a failing id extraction as well as a failing fallback
                                // launch.
                                Toast.makeText(getActivity(), " Unable To Open Link.....!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return testimonialArrayList != null ? testimonialArrayList.size() : 0;
        }
    }

    /**
     * Looks up every child view once, when its row is inflated, so binding only sets values.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFarmerName, tvFarmerAddress, tvDescription, tvDate;
        ImageView ivProfile;
        RelativeLayout rlImageView;
        ProgressBar progressView;
        LinearLayout llVideoView;
        ImageView ivThumbnail, ivPlayVideo;

        ViewHolder(View itemView) {
            super(itemView);
            tvFarmerName = (TextView) itemView.findViewById(R.id.tvFarmerName);
            tvFarmerAddress = (TextView) itemView.findViewById(R.id.tvFarmerAddress);
            tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
            progressView = (ProgressBar) itemView.findViewById(R.id.progressView);
            ivProfile = (ImageView) itemView.findViewById(R.id.ivProfile);
            llVideoView = (LinearLayout) itemView.findViewById(R.id.llVideoView);
            rlImageView = (RelativeLayout) itemView.findViewById(R.id.rlImageView);
            ivThumbnail = (ImageView) itemView.findViewById(R.id.ivThumbnail);
            ivPlayVideo = (ImageView) itemView.findViewById(R.id.ivPlayVideo);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        }
    }
}
