/*
 * Hosts a RecyclerView of videos from one YouTube playlist and pages in more videos as the list
 * end is reached. newInstance stores the playlist ids in the arguments and the YouTube Data API
 * client in a field. onCreate starts a background fetch of playlist titles, onCreateView builds
 * the list and ad views, and onActivityCreated picks one playlist id and calls reloadUi. reloadUi
 * shows a progress dialog, attaches a PlaylistCardAdapter and starts the first page fetch. Every
 * fetch result passes through handleGetPlaylistResult, which appends the videos, stores the next
 * page token and dismisses the dialog.
 */
package com.example.appforever.piano;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.appforever.piano.Activity.SplashActivity;
import com.example.appforever.piano.model.PlaylistVideos;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistListResponse;
import com.google.api.services.youtube.model.Video;
import com.greedygame.core.adview.general.AdLoadCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.models.general.AdErrors;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class YouTubeRecyclerViewFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_YOUTUBE_PLAYLIST_IDS = "YOUTUBE_PLAYLIST_IDS";
    private static final int SPINNER_ITEM_LAYOUT_ID = android.R.layout.simple_spinner_item;
    private static final int SPINNER_ITEM_DROPDOWN_LAYOUT_ID = android.R.layout.simple_spinner_dropdown_item;
    private String mParam1;
    private String mParam2;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<String> mPlaylistTitles;
    private Spinner mPlaylistSpinner;
    private PlaylistVideos mPlaylistVideos = null;
    private PlaylistCardAdapter mPlaylistCardAdapter;
    private YouTube mYouTubeDataApi;

    private String[] mPlaylistIds;
    ProgressDialog pDialog;

    /**
     * The ids go into the arguments Bundle, while the YouTube client is set directly on the field.
     * The client is therefore in place before onCreate hands it to the titles task.
     */
    public static YouTubeRecyclerViewFragment newInstance(YouTube youTubeDataApi, String[] playlistIds) {
        YouTubeRecyclerViewFragment fragment = new YouTubeRecyclerViewFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_YOUTUBE_PLAYLIST_IDS, playlistIds);
        fragment.setArguments(args);
        fragment.setYouTubeDataApi(youTubeDataApi);
        return fragment;
    }

    public void setYouTubeDataApi(YouTube youTubeDataApi) {
        mYouTubeDataApi = youTubeDataApi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make the fragment live across screen orientation changes
        setRetainInstance(true);
        // mPlaylistIds is set only here, so the fragment relies on arguments supplied by
        // newInstance.
        if (getArguments() != null) {
            mPlaylistIds = getArguments().getStringArray(ARG_YOUTUBE_PLAYLIST_IDS);
        }
        // onPostExecute runs on the main thread. The titles list is rebuilt from scratch there,
        // with one title per returned playlist item, in response order.
        GetPlaylistTitlesAsyncTask getPlaylistTitlesTask = new GetPlaylistTitlesAsyncTask(mYouTubeDataApi) {
            @Override
            protected void onPostExecute(PlaylistListResponse playlistListResponse) {
                super.onPostExecute(playlistListResponse);
                mPlaylistTitles = new ArrayList<>();
                // A failed request hands back null: the titles stay empty.
                if (playlistListResponse == null) return;
                for (Playlist playlist : playlistListResponse.getItems()) {
                    mPlaylistTitles.add(playlist.getSnippet().getTitle());
                }

            }
        };
        // The ids array is passed as the task's varargs parameters, so all playlists are requested
        // in one task.
        getPlaylistTitlesTask.execute(mPlaylistIds);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Turns off Picasso's debug indicators, the colored corner marks that show whether an
        // image came from memory, disk or network.
        Picasso.with(getActivity()).setIndicatorsEnabled(false);
        View rootView = inflater.inflate(R.layout.youtube_recycler_view_fragment, container, false);
        // The interstitial shared in SplashActivity.mAd is shown on every view creation, but only
        // once it exists and has finished loading.
        if (SplashActivity.mAd != null && SplashActivity.mAd.isAdLoaded())
        {
            // Showing Interstitial ad
            SplashActivity.mAd.show();}
        // rootView is not yet the fragment's view while this method runs, so views are found
        // through it rather than through getView().
        GGAdview adview = rootView.findViewById(R.id.ggAdView_native);
        adview.setUnitId (getResources().getString(R.string.native_ad));
        adview.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onAdLoadFailed(AdErrors adErrors) { }

            @Override
            public void onUiiOpened() {
                Log.d("GGADS", "Uii Opened");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");
            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }


        });
        mRecyclerView = rootView.findViewById(R.id.youtube_recycler_view);
        // Tells the RecyclerView that adapter changes never change its own size, so inserting
        // pages does not force its parent to re-measure it.
        mRecyclerView.setHasFixedSize(true);
        Resources res = getResources();
        // isTablet and columns come from resources. Tablets get a staggered grid with that many
        // vertical columns, and other devices get a single-column list.
        if (res.getBoolean(R.bool.isTablet)) {
            mLayoutManager = new StaggeredGridLayoutManager(res.getInteger(R.integer.columns), StaggeredGridLayoutManager.VERTICAL);
        } else {
            mLayoutManager = new LinearLayoutManager(getActivity());
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
        return rootView;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Runs after onCreateView, so mRecyclerView already exists when reloadUi calls
        // initCardAdapter.
        super.onActivityCreated(savedInstanceState);
        MainActivity1 mainActivity1 = new MainActivity1();
        // The MainActivity1 created here is never started as an activity, so getSelectedTopic
        // returns whatever that instance or shared state holds.
        int position = mainActivity1.getSelectedTopic();

        // Each position 0 to 10 picks the playlist id at the same index, so mPlaylistIds needs at
        // least position + 1 entries or indexing throws ArrayIndexOutOfBoundsException. Any other
        // position falls back to index 0.
        if (position == 0) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[0]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 1) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[1]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 2) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[2]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 3) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[3]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 4) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[4]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 5) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[5]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 6) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[6]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 7) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[7]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 8) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[8]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 9) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[9]);
            reloadUi(mPlaylistVideos, true);
        } else if (position == 10) {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[10]);
            reloadUi(mPlaylistVideos, true);
        } else {
            mPlaylistVideos = new PlaylistVideos(mPlaylistIds[0]);
            reloadUi(mPlaylistVideos, true);
        }
    }

    Boolean shouldShowAd = true;

    /**
     * Shows a non-cancelable progress dialog, then attaches a new adapter for playlistVideos
     * before any fetch, so the adapter exists when the result arrives. onActivityCreated always
     * passes true for shouldWait, which starts the first page request.
     */
    private void reloadUi(final PlaylistVideos playlistVideos, boolean shouldWait) {

        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();


        initCardAdapter(playlistVideos);
        if (shouldWait) {
            GetPlaylistAsyncTask getPlaylistTask = new GetPlaylistAsyncTask(mYouTubeDataApi) {
                @Override
                public void onPostExecute(Pair<String, List<Video>> result) {
                    handleGetPlaylistResult(playlistVideos, result);
                }
            };
            // The arguments are the playlist id and the page token held by playlistVideos, so the
            // request continues from wherever that object's paging currently stands.
            getPlaylistTask.execute(playlistVideos.playlistId, playlistVideos.getNextPageToken());
        }



    }
    /**
     * Each call replaces both mPlaylistCardAdapter and the RecyclerView's adapter. The listener
     * ignores its currentItemPosition and nextPageToken arguments and reads the token from
     * playlistVideos instead, which handleGetPlaylistResult keeps up to date.
     */
    private void initCardAdapter(final PlaylistVideos playlistVideos) {

        mPlaylistCardAdapter = new PlaylistCardAdapter(playlistVideos, new LastItemReachedListener() {
            @Override
            public void onLastItem(int currentItemPosition, String nextPageToken) {
                // No progress dialog is shown for these later pages, but the result still goes
                // through handleGetPlaylistResult, which dismisses pDialog.
                GetPlaylistAsyncTask getPlaylistTask = new GetPlaylistAsyncTask(mYouTubeDataApi) {
                    @Override
                    public void onPostExecute(Pair<String, List<Video>> result) {
                        handleGetPlaylistResult(playlistVideos, result);
                    }
                };
                // start loading more videos from YouTube
                getPlaylistTask.execute(playlistVideos.playlistId, playlistVideos.getNextPageToken());
            }
        });
        mRecyclerView.setAdapter(mPlaylistCardAdapter);
    }

    /**
     * Both paths dismiss pDialog, so the dialog opened by reloadUi closes only when a result
     * arrives, whether null or not.
     */
    private void handleGetPlaylistResult(PlaylistVideos playlistVideos, Pair<String, List<Video>> result) {
        // A null result, which is likely a failed fetch, closes the progress dialog and adds
        // nothing.
        if (result == null) {
            pDialog.dismiss();
            return;
        }

        // The size is read before adding, so it is the index of the first new item. With 20 videos
        // already held and 15 returned, items 20 to 34 are reported as inserted.
        int positionStart = playlistVideos.size();
        // result.first is the token for the following page. It is stored here so that the next
        // end-of-list fetch asks for the page after this one.
        playlistVideos.setNextPageToken(result.first);

        playlistVideos.addAll(result.second);

        // Notifying only the inserted range leaves the earlier rows bound as they are, instead of
        // rebinding the whole list.
        mPlaylistCardAdapter.notifyItemRangeInserted(positionStart, result.second.size());

        pDialog.dismiss();
    }

    /**
     * Handed to PlaylistCardAdapter by initCardAdapter, whose implementation starts a fetch of the
     * next page.
     */
    public interface LastItemReachedListener {
        void onLastItem(int currentItemPosition, String nextPageToken);
    }
}
