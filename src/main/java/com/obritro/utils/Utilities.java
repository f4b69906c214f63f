/*
 * Gathers UI and background helpers: speech-to-text into an EditText, export and clearing of
 * stored location rows, broadcasting the current location, a shop in/out upload, a shared progress
 * dialog, and building a compressed multipart file part. The speech recognizer and the location
 * table access are static fields filled only by the Context constructor, so that constructor must
 * run once before the speech or location-history methods are used. The other helpers are
 * self-contained apart from the one shared progress dialog reference.
 */
package com.obritro.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.TblLocationMaster;
import com.obritro.greendaodb.TblLocationMasterDao;
import com.obritro.model.BaseRetroResponse;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Utilities {

    Context mContext;
    /**
     * Shared by all callers; each Utilities(Context) call replaces it with a new recognizer for
     * that context.
     */
    public static SpeechRecognizer speechRecognizer;
    public static Intent speechRecognizerIntent;
    /**
     * Set only in the Context constructor; until then the location-history methods reach their
     * catch blocks and return or do nothing.
     */
    static TblLocationMasterDao tblLocationMasterDao;
    /**
     * Holds only the most recent dialog, so dismissProgressDialog closes the last one shown and no
     * earlier one.
     */
    private static ProgressDialog progressDialog;

    public Utilities() {

    }

    public Utilities(Context mContext) {
        this.mContext = mContext;
        // The cast requires the application object to be App, which supplies the database session.
        App application = (App) mContext.getApplicationContext();
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
        tblLocationMasterDao = application.getDaoSession().getTblLocationMasterDao();

    }

    //region Speech To Text

    public static void startSpeechToText(Context context, EditText etRemark) {
        speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());


        // Extra passed by its literal key string, asking the recognizer for dictation-style input.
        speechRecognizerIntent.putExtra("android.speech.extra.DICTATION_MODE", true);

        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle bundle) {

            }

            @Override
            public void onBeginningOfSpeech() {
                // Clears old text when the user starts talking, so the result replaces rather than
                // appends.
                etRemark.setText("");
                etRemark.setHint("Listening...");

            }

            @Override
            public void onRmsChanged(float v) {

            }

            @Override
            public void onBufferReceived(byte[] bytes) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onResults(Bundle bundle) {
                etRemark.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_microphone_red),
                        null);
                ArrayList<String> arrayList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Uses the first entry of the recognition results; there is no empty-list check.
                etRemark.setText(arrayList.get(0));

            }

            @Override
            public void onPartialResults(Bundle bundle) {

            }

            @Override
            public void onEvent(int i, Bundle bundle) {

            }
        });
    }

    /**
     * isMicOn is the current state: true stops listening and resets the field and icon, false
     * builds a fresh listener, shows the red mic icon and starts listening. startSpeechToText must
     * run before startListening so the intent is not null.
     */
    public static void isMicEnabled(Context context, boolean isMicOn, EditText etRemark) {
        if (isMicOn) {
            speechRecognizer.stopListening();
            etRemark.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_radio_microphone),
                    null);

            etRemark.setText("");
            etRemark.setHint("");
        } else {

            startSpeechToText(context, etRemark);
            etRemark.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_microphone_red),
                    null);
            speechRecognizer.startListening(speechRecognizerIntent);
        }

    }

    //endregion

    //region Location history and other helpers

    public static String getLocationRouteHistory() {
        // Stays empty if the query or conversion fails, so callers get "" rather than an
        // exception.
        String latlongRouteHistory = "";

        try {
            List<TblLocationMaster> list = tblLocationMasterDao.queryBuilder()
                    .list();
            Type listType = new TypeToken<List<TblLocationMaster>>() {
            }.getType();
            // Gson serializes every stored row, in query order, into one JSON array string.
            JsonArray myCustomArray = new Gson().toJsonTree(list, listType).getAsJsonArray();
            latlongRouteHistory = myCustomArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return latlongRouteHistory;
    }

    public static void truncateDatabase() {
        try {
            // Removes every location row; errors are printed and swallowed.
            tblLocationMasterDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the coordinates as strings under currentLatitude/currentLongitude, then sends them as
     * doubles in a broadcast with the app's action name. Finally it resets the static counters and
     * flag in GetLocationUsingGoogleApi to zero and false.
     */
    public void broadcastLocation(Context context, double lat, double lng) {
        try {

            SharedPreferences sharedpreferences = context.getSharedPreferences("obritro", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("currentLatitude", String.valueOf(lat));
            editor.putString("currentLongitude", String.valueOf(lng));
            // commit runs before the broadcast, so receivers that read the preferences see the new
            // values.
            editor.commit();

            Intent intent = new Intent();
            intent.setAction(ClassGlobal.BROADCAST_NAME);
            intent.putExtra("latitude", lat);
            intent.putExtra("longitude", lng);
            context.sendBroadcast(intent);

            GetLocationUsingGoogleApi.locationCallCount = 0;
            GetLocationUsingGoogleApi.locationRequestCount = 0;
            GetLocationUsingGoogleApi.checkLocationForCount = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addShopInOut(Context context, Map<String, String> paramsMap) {

        try {
            Call<BaseRetroResponse> call = MyRetrofit.getRetrofitAPI().addShopInOut(paramsMap);

            call.enqueue(new Callback<BaseRetroResponse>() {
                @Override
                public void onResponse(Call<BaseRetroResponse> call, Response<BaseRetroResponse> response) {
                    try {
                        if (response.body() != null) {
                            // The message is stored only when the body is present, the HTTP code
                            // is exactly 200 and the server status is true; failures leave the
                            // last stored value untouched.
                            if (response.code() == 200) {
                                BaseRetroResponse baseRetroResponse = response.body();
                                if (baseRetroResponse.getStatus()) {
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("obritro", Context.MODE_PRIVATE);

                                    sharedPreferences.edit()
                                            .putString("lastShopInOutStatus", baseRetroResponse.getMessage())
                                            .apply();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }

    public static void showProgressDialog(Context context) {
        // A new dialog replaces the static reference each time; it cannot be cancelled by back
        // press, only by dismissProgressDialog.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Loading please wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the file at the given path first and sends the compressed copy under its own file
     * name. Returns null if compression throws an IOException, so callers must handle a null part.
     */
    public static MultipartBody.Part prepareFilePart(Context context, String partName, String fileUri) {
        MultipartBody.Part multiPart = null;
        try {

            File actualImage = new File(fileUri);
            actualImage = new Compressor(context).compressToFile(actualImage);

            RequestBody requestFile = RequestBody.create(
                    MediaType.parse(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(actualImage).toString())),
                    actualImage
            );

            multiPart = MultipartBody.Part.createFormData(partName, actualImage.getName(), requestFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return multiPart;
    }

    //endregion
}
