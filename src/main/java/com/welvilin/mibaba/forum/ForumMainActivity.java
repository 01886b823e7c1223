/*
 * Runs a forum feed screen: a tab header over a swipe-refresh list. When posts exist, each one
 * shows an avatar, URL-decoded text folded to three lines and a three-column grid of picture
 * thumbnails, and one footer row for load state follows them. onCreate builds the image viewer
 * before wiring the list, because thumbnail taps and back presses go through iwHelper. Tapping a
 * thumbnail refills a shared URI list and opens the viewer, and a long press offers saving after a
 * storage permission check. Fold state is kept per post id, and the comment popup and its keyboard
 * handling live in static fields.
 */
package com.welvilin.mibaba.forum;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.bean.ForumResult;
import com.welvilin.mibaba.bean.MenuItem;
import com.welvilin.mibaba.bean.TabEntity;
import com.welvilin.mibaba.listener.EndlessRecyclerOnScrollListener;
import com.welvilin.mibaba.listener.MenuItemOnClickListener;
import com.welvilin.mibaba.utils.DensityUtil;
import com.welvilin.mibaba.utils.DonwloadSaveImg;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.SimpleLoader;
import com.welvilin.mibaba.views.BottomMenuFragment;
import com.welvilin.mibaba.views.FullyLinearLayoutManager;
import com.welvilin.mibaba.views.Round90ImageView;
import com.welvilin.mibaba.views.SoftKeyboardStateHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import es.dmoral.toasty.Toasty;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ForumMainActivity extends AppCompatActivity {
    @BindView(R.id.friend_listview)
    RecyclerView mForumListview;
    /**
     * These static input fields belong to the comment popup and are shared by every instance of
     * the activity. rate() fills them each time it runs.
     */
    private static TextView btn_submit;
    private static RelativeLayout rl_input_container;
    private static String nInputContentText;
    private static EditText inputComment;
    private static InputMethodManager mInputManager;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwiperefreshlayout;
    /**
     * Cleared and refilled from one post's pictures on each thumbnail tap, so it holds only the
     * pictures of the last tapped post.
     */
    static List<Uri> imgListStringData = new ArrayList<>();
    /**
     * It must exist before any row is bound, because the thumbnail click handlers and
     * onBackPressed call it without a null check.
     */
    public static ImageWatcherHelper iwHelper;
    private DisplayImageOptions options;
    @BindView(R.id.back)
    RelativeLayout back;
    private CommonTabLayout mTabLayout_6;
    /**
     * initView creates one tab entity per title, in this order.
     */
    private final String[] mTitles = {
            "关注", "最新", "热门"
    };
    /**
     * The adapter receives this same list object rather than a copy, so posts added here are what
     * it shows, and the adapter clearing it on detach empties it here too.
     */
    private List<ForumResult.DataBean> forumListData=new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    ForumAdapter forumAdapter =null;
    /**
     * Static so the soft-keyboard listener in initView can dismiss the popup that rate() builds.
     * It is created once and then reused.
     */
    public static PopupWindow popupWindow;
    private static View popupView = null;
    /**
     * Set in onCreate before initImageWather reads it. It is true on Lollipop and later.
     */
    boolean isTranslucentStatus = false;
    /**
     * ForumAdapter applies these options to every post icon it loads.
     */
    private RequestOptions GlideOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isTranslucentStatus = true;
        }
        setContentView(R.layout.activity_forum_main);
        ButterKnife.bind(this);
        // Order matters here. The flag above must be set before initImageWather reads it, and
        // ButterKnife.bind must run before initView uses the bound list and refresh layout.
        initImageWather();
        initView();
        test();

    }
    /**
     * Sets up the Glide avatar options and the picture viewer, both of which the adapters read
     * later.
     */
    private void initImageWather() {
        GlideOptions = new RequestOptions();
        GlideOptions.placeholder(R.drawable.def_user_icon);
        GlideOptions.error(R.drawable.def_user_icon);
        // The viewer gets the measured status bar height only when the flag is false, that is
        // before Lollipop; on later versions it gets 0.
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? HelpUtils.calcStatusBarHeight(this) : 0)
                .setErrorImageRes(R.mipmap.error_picture)  // 设置错误图片占位
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView v, Uri url, int pos) {
                        // From Android M storage is a runtime permission. Without it, the code
                        // asks for read and write access under request code 1 and shows no menu on
                        // this press, so the user has to long-press again after granting.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ActivityCompat.checkSelfPermission(ForumMainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ForumMainActivity.this, new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                }, 1);
                            } else {
                                show(url);
                            }
                        } else {
                            show(url);
                        }
                    }
                    // Builds a bottom sheet with a single save entry. The Uri is appended to a
                    // string literal so the download helper receives its text form.
                    private void show(final Uri url) {
                        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
                        List<MenuItem> menuItems = new ArrayList<MenuItem>();

                        MenuItem saveItem = new MenuItem();
                        saveItem.setText("保存图片");
                        saveItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                        saveItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, saveItem) {
                            @Override
                            public void onClickMenuItem(View v, MenuItem menuItem) {
                                DonwloadSaveImg.donwloadImg(ForumMainActivity.this, url + "");
                            }
                        });
                        menuItems.add(saveItem);

                        bottomMenuFragment.setMenuItems(menuItems);
                        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float percent, int state) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                });
    }
    @SuppressLint("ResourceAsColor")
    private void initView() {
        // Tabs are added only while the list is empty, so running initView again does not add the
        // titles a second time.
        if (mTabEntities.size() <= 0) {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }
        mTabLayout_6 = findViewById(R.id.tl_6);
        // Any exception from the tab or keyboard setup is printed and skipped, so the list setup
        // below still runs.
        try {
            mTabLayout_6.setTabData(mTabEntities);
            mTabLayout_6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                }

                @Override
                public void onTabReselect(int position) {

                }
            });


            // Watches the root layout to learn when the soft keyboard opens and closes.
            new SoftKeyboardStateHelper(findViewById(R.id.root_layout))
                    .addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                        @Override
                        public void onSoftKeyboardOpened(int keyboardHeightInPx) {

                        }

                        @Override
                        public void onSoftKeyboardClosed() {
                            // Closing the keyboard also dismisses the comment popup from rate(),
                            // so the popup goes away together with its keyboard.
                            if (null != popupWindow) {
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.def_user_icon) // 加载中默认图片
                .showImageForEmptyUri(R.drawable.def_user_icon) // 图片为空时默认图
                .showImageOnFail(R.drawable.def_user_icon) // 加载失败后默认图
                .cacheInMemory(false) // 是否缓存到内存
                .cacheOnDisk(false) // 是否缓存到硬盘
                .considerExifParams(false) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片拉伸类型
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片解码类型
                .displayer(new SimpleBitmapDisplayer()) // 不进行动画显示
                .build();

        // Keeps five off-screen rows before recycling them. The list is marked fixed-size, takes
        // no part in nested scrolling and is laid out by FullyLinearLayoutManager.
        mForumListview.setItemViewCacheSize(5);
        mForumListview.setDrawingCacheEnabled(true);
        mForumListview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mForumListview.setHasFixedSize(true);
        mForumListview.setNestedScrollingEnabled(false);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        mForumListview.setLayoutManager(fullyLinearLayoutManager);
        forumAdapter =new ForumAdapter(this,forumListData);
        mForumListview.setAdapter(forumAdapter);
        mForumListview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Waits 100 ms on a Timer thread, which is then cancelled so the thread ends, and
                // moves to the UI thread. Only the UI thread may touch views or the adapter.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        timer.cancel();
                        ForumMainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }, 100);
            }
        });
        mSwiperefreshlayout.setColorSchemeResources(R.color.theme);
        mSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

    }
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
    @Override
    public void onBackPressed() {
        // The picture viewer gets the back press first. Only when it reports that it did not use
        // the press does the activity handle back as usual.
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }
    /**
     * Shows one post's pictures as thumbnails and opens them in iwHelper when tapped. The context
     * c is static, so every instance and showThumb use the context of the adapter constructed
     * last.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        public static Context c;
        List<ForumResult.DataBean.PictureLibraryModelListBean> listData = new ArrayList<>();
        /**
         * Maps each position to its bound thumbnail view and is passed to the viewer along with
         * the tapped cell. Entries are overwritten as positions are rebound.
         */
        SparseArray<ImageView> mapping = new SparseArray<>();
        private OnItemClickListener mOnItemClickListener = null;

        /**
         * Writes the static context, replacing the one stored by any earlier instance.
         */
        public ImgAdapter(Context c, List<ForumResult.DataBean.PictureLibraryModelListBean> listData) {
            this.c = c;
            this.listData = listData;
        }

        public static interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        // 需要外部访问，所以需要一个set方法，method to set the callback
        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                //此处的tag是refresh中为itemView设置的position
                mOnItemClickListener.onItemClick(view, (int) view.getTag());
            }
        }

        public void setOnClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemLayout = LayoutInflater.from(c).inflate(R.layout.item_img, viewGroup, false);
            MyViewHolder holder = new MyViewHolder(itemLayout);
            // The adapter itself handles item clicks. refresh later replaces this holder tag with
            // the position, which onClick casts to int.
            itemLayout.setOnClickListener(this);
            itemLayout.setTag(holder);
            return holder;
        }

        /**
         * Holds one thumbnail; refresh does the work for each position.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.draweeView)
            SimpleDraweeView draweeView;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            void refresh(final int position) {
                try {

                    // Records this position's view first, so the viewer map covers every cell
                    // bound so far.
                    mapping.put(position, draweeView);
                    Uri uri = Uri.parse(listData.get(position).getImgUrl());
                    // The drawee view's tag holds the URL it last loaded. A rebind with the same
                    // URL skips the request and keeps the current image.
                    if (!listData.get(position).getImgUrl().equals(draweeView.getTag())) {
                        showThumb(uri, draweeView);
                        draweeView.setTag(listData.get(position).getImgUrl());
                    }

                    draweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rebuilds the shared URI list from all of this post's pictures in
                            // adapter order, so index position in the list matches the tapped
                            // cell.
                            imgListStringData.clear();
                            for (int i = 0; i < listData.size(); i++) {
                                imgListStringData.add(Uri.parse(listData.get(i).getImgUrl()));
                            }
                            iwHelper.show(mapping.get(position), mapping, imgListStringData);
                        }
                    });
                    // Stores the position for the adapter's own item click handler.
                    itemView.setTag(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        /**
         * Decodes the image at 50 dp square using the static c, and passes the old controller so
         * Fresco can reuse it for the same view. A failure is printed, and the view keeps the
         * controller it already had.
         */
        public static void showThumb(Uri uri, SimpleDraweeView simpleDraweeView) {
            try {
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(DensityUtil.dip2px(c, 50), DensityUtil.dip2px(c, 50)))
                        .build();

                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(simpleDraweeView.getController())
                        .setControllerListener(new BaseControllerListener<ImageInfo>())
                        .build();
                simpleDraweeView.setController(controller);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
            viewHolder.refresh(position);
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

   /**
    * The feed adapter has one row per post plus a trailing footer row. It keeps fold state per
    * post id and provides a comment popup helper. As an inner class it reads the activity's
    * GlideOptions and static popup fields.
    */
   public class ForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<ForumResult.DataBean> forumListData = new ArrayList<>();
        public Context c;
        PopupWindow mMorePopupWindow = null;
        int mShowMorePopupWindowWidth;
        int mShowMorePopupWindowHeight;
        private final int TYPE_ITEM = 1;
        private final int TYPE_FOOTER = 2;  //说明是带有Footer的
        /**
         * Holds one of LOADING, LOADING_COMPLETE or LOADING_END. It starts at LOADING_COMPLETE,
         * which hides the footer.
         */
        private int loadState = 2;              //1.正在加载    2.加载完成 3.加载到底


        public final int LOADING = 1;
        public final int LOADING_COMPLETE = 2;
        public final int LOADING_END = 3;


        /**
         * 限制最大显示行数
         */
        private final int MAX_LINE_COUNT = 3;

        /**
         * 未知状态, 主要用于判断文本行数是否超过了最大显示行数
         */
        private final int STATE_UNKNOW = -1;

        /**
         * 没有超过最大显示行数
         */
        private final int STATE_NOT_OVERFLOW = 1;

        /**
         * 收起状态 - 超过了最大行数且处于收起状态
         */
        private final int STATE_COLLAPSED = 2;

        /**
         * 展开状态 - 超过了最大行数且处于展开状态
         */
        private final int STATE_EXPANDED = 3;

        /**
         * 状态保存
         */
        private SparseArray<Integer> mTextStateList;

        /**
         * 是否正在滑动
         */
        boolean isScrolling = false;

        /**
         * Holds the last position passed to changeState.
         */
        int pos = 0;

        /**
         * Keeps the caller's list itself, so changes to it show on the next notify. The fold-state
         * map starts empty, which means every post is first measured.
         */
        public ForumAdapter(Context context, List<ForumResult.DataBean> forumListData) {
            this.forumListData = forumListData;
            this.c = context;
            mTextStateList = new SparseArray<>();
        }
        /**
         * 设置是否正在滑动
         *
         * @param b
         */
        public void setScrolling(boolean b) {
            isScrolling = b;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // getItemViewType returns only TYPE_ITEM or TYPE_FOOTER, so these two branches cover
            // every type it produces.
            if(viewType ==TYPE_ITEM){
                View itemLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_forum, viewGroup, false);
                return new RecyclerViewHolder(itemLayout);
            }
            else if(viewType ==TYPE_FOOTER){
                View foot_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sample_common_list_footer, viewGroup, false);
                return new FootViewHolder(foot_view);

            }
            return null;
        }
        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // Clearing the shared list also empties the activity's forumListData, and the
            // reference is then dropped.
            try {
                forumListData.clear();
                forumListData = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // Post rows and the footer both pass through here; the holder's class decides which
            // branch runs.
            if (holder instanceof RecyclerViewHolder) {
                final RecyclerViewHolder myHolder = (RecyclerViewHolder) holder;
                /**填充图片列表*/
                myHolder.mImgListview.setLayoutManager(new GridLayoutManager(c, 3));
                // Each bind sets up a fresh three-column grid and a new ImgAdapter over this
                // post's picture list, so a recycled row shows this post's pictures.
                ImgAdapter adapter = new ImgAdapter(c, forumListData.get(position).getPictureLibraryModelList());
                myHolder.mImgListview.setAdapter(adapter);
                /**填充图片列表*/

                int state = mTextStateList.get(forumListData.get(position).getId(), STATE_UNKNOW);
                // State is keyed by post id, not position, so the fold state follows the post when
                // rows are recycled. An id not yet stored reads as STATE_UNKNOW.
                try {
                    switch (state) {
                        case STATE_NOT_OVERFLOW:
                            // Text that fits needs no toggle button.
                            myHolder.expandOrFold.setVisibility(View.GONE);
                            break;

                        case STATE_COLLAPSED:
                            // The collapsed and expanded states restore the saved limit and button
                            // label without measuring again.
                            myHolder.content.setMaxLines(MAX_LINE_COUNT);
                            myHolder.expandOrFold.setVisibility(View.VISIBLE);
                            myHolder.expandOrFold.setText("展开全部");
                            break;

                        case STATE_EXPANDED:
                            myHolder.content.setMaxLines(Integer.MAX_VALUE);
                            myHolder.expandOrFold.setVisibility(View.VISIBLE);
                            myHolder.expandOrFold.setText("收起");
                            break;
                        // On a post's first bind, the full text is shown so the next layout can
                        // count its lines, and onPreDraw decides the state.
                        case STATE_UNKNOW:
                            // 获取TextView的ViewTreeObserver
                            ViewTreeObserver vto = myHolder.content.getViewTreeObserver();
                            // 注册监听器
                            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // 避免重复调用时回调
                                    myHolder.content.getViewTreeObserver().removeOnPreDrawListener(this);

                                    // For example, text laid out over 5 lines is cut to 3 and
                                    // recorded as collapsed, while 3 lines or fewer are recorded
                                    // as not overflowing. Later binds then take the cases above
                                    // without measuring.
                                    if (myHolder.content.getLineCount() > MAX_LINE_COUNT) {
                                        myHolder.content.setMaxLines(MAX_LINE_COUNT);
                                        myHolder.expandOrFold.setVisibility(View.VISIBLE);
                                        myHolder.expandOrFold.setText("展开全部");

                                        mTextStateList.put(forumListData.get(position).getId(), STATE_COLLAPSED);
                                    } else {
                                        myHolder.expandOrFold.setVisibility(View.GONE);

                                        mTextStateList.put(forumListData.get(position).getId(), STATE_NOT_OVERFLOW);
                                    }


                                    // Returning false cancels this drawing pass, so the row is
                                    // drawn again with the new line limit.
                                    return false;
                                }
                            });
                            // Lifting any limit left over from a recycled row lets getLineCount
                            // see every line of the full text.
                            myHolder.content.setMaxLines(Integer.MAX_VALUE);
                            try {
                                // Content arrives URL-encoded as UTF-8 and is decoded before
                                // display. If decoding fails, the view keeps whatever text it had.
                                myHolder.content.setText(URLDecoder.decode(forumListData.get(position).getContent(), "UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                    }

                    // The unknown branch already set the text before measuring; the other states
                    // set it here, after their line limit is applied.
                    if (state != STATE_UNKNOW) {
                        try {
                            myHolder.content.setText(URLDecoder.decode(forumListData.get(position).getContent(), "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                myHolder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });


                myHolder.expandOrFold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing toggles when the current text fits on one line at the view's
                        // width; see isOverFlowed.
                        if (!isOverFlowed(myHolder.content)) {
                            return;
                        }
                        // The state is read at click time, because onPreDraw may have stored it
                        // after this listener was set. Only the collapsed and expanded states
                        // toggle; any other state does nothing.
                        int state = mTextStateList.get(forumListData.get(position).getId(), STATE_UNKNOW);
                        if (state == STATE_COLLAPSED) {
                            myHolder.content.setMaxLines(Integer.MAX_VALUE);
                            myHolder.expandOrFold.setText("收起");

                            mTextStateList.put(forumListData.get(position).getId(), STATE_EXPANDED);
                        } else if (state == STATE_EXPANDED) {
                            myHolder.content.setMaxLines(MAX_LINE_COUNT);
                            myHolder.expandOrFold.setText("展开全部");

                            mTextStateList.put(forumListData.get(position).getId(), STATE_COLLAPSED);
                        }
                    }
                });


                // Loading through the application context ties the request to the app rather than
                // this screen. GlideOptions shows the default avatar while loading and on error.
                Glide.with(c.getApplicationContext()).load(forumListData.get(position).getIcon()).apply(GlideOptions).into(myHolder.icon);
                myHolder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is built on the adapter's context, which the activity passes
                        // in as itself.
                        AlertDialog.Builder builder = new AlertDialog.Builder(c);
                        builder.setMessage("您确定要删除吗?");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });

            } else if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // LOADING shows the spinner and the end view, LOADING_END the end view alone, and
                // LOADING_COMPLETE hides both.
                switch (loadState) {
                    case LOADING://正在加载
                        footViewHolder.pbLoading.setVisibility(View.VISIBLE);
                        footViewHolder.llEnd.setVisibility(View.VISIBLE);
                        break;
                    case LOADING_COMPLETE://加载完成
                        //隐藏布局
                        footViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                        footViewHolder.llEnd.setVisibility(View.INVISIBLE);
                        break;
                    case LOADING_END://加载到底
                        footViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                        footViewHolder.llEnd.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }


        }

        @Override
        public int getItemCount() {


            // For example, 4 posts give 5 rows: positions 0 to 3 are posts and position 4 is the
            // footer. No posts give 0 rows, so an empty list shows no footer.
            if (forumListData.size() > 0) {
                return forumListData.size() + 1;
            } else {
                return 0;
            }

        }

        public int getItemViewType(int position) {
            // Because the last position is always the footer, positions 0 to n-1 index
            // forumListData directly.
            if (position + 1 == getItemCount()) {  //当position是最后一个位置的时候，是FOOTER
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }

        }

        /**
         * Records the position and then rebinds every row.
         */
        public void changeState(int position) {
            pos = position;

            notifyDataSetChanged();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_listview)
            RecyclerView mImgListview;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.time)
            TextView time;
            @BindView(R.id.delete)
            TextView delete;
            @BindView(R.id.tv_expand_or_fold)
            TextView expandOrFold;
            @BindView(R.id.icon)
            Round90ImageView icon;

            RecyclerViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Compares the width of the text measured as a single line with the view's inner width.
         * For example, a width of 300 with 10 px of padding on each side leaves 280, so text
         * measuring 500 px counts as overflowing.
         */
        public boolean isOverFlowed(TextView textView) {
            int availableTextWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            return textWidth > availableTextWidth;
        }

        /**
         * 设置加载状态
         *
         * @param loadState 1.正在加载    2.加载完成 3.加载到底
         */
        public void setLoadState(int loadState) {
            // Only LOADING_END refreshes the list right away. The other states show up the next
            // time the footer is bound.
            this.loadState = loadState;
            if (LOADING_END == loadState) {
                notifyDataSetChanged();
            }
        }


        /**
         * Opens a comment box at the bottom of RlComment. The popup view and window are built once
         * and kept in static fields. Each call looks up the child views again, reapplies the
         * window settings and replaces the listeners.
         */
        @SuppressLint("WrongConstant")
        private void rate(String hote_name, final int iid, RelativeLayout RlComment) {
            if (popupView == null) {
                popupView = LayoutInflater.from(c).inflate(R.layout.rate_layout, null);
            }
            inputComment = popupView.findViewById(R.id.et_discuss);
            btn_submit = popupView.findViewById(R.id.btn_confirm);
            rl_input_container = popupView.findViewById(R.id.rl_input_container);

            // Waits 200 ms, then asks the input manager to open the keyboard for the comment
            // field, and the timer cancels itself so its thread ends. mInputManager is first
            // assigned here, and the dismiss, container and submit handlers use it.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    timer.cancel();
                    mInputManager = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputManager.showSoftInput(inputComment, 0);
                }
            }, 200);

            // Created once, matching the parent's width and wrapping its content's height. It is
            // not focusable at creation and is made focusable just below.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
            }
            //用于获取焦点  开启键盘
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);

            popupWindow.setAnimationStyle(R.style.AnimBottom);
            // Together with the interceptor below, this lets touches outside the popup arrive as
            // ACTION_OUTSIDE.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Dismisses on a touch outside the popup. Returning false in both cases leaves
                    // the event to the popup's normal handling.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popupWindow.dismiss();
                        return false;
                    }


                    return false;
                }
            });
            // parent:表示需要依赖的view，如 LinearLayout
            // gravity: 上下左右等位置
            // XOff: 表示在父控件的某个窗口位置之上偏移的x坐标
            // y_OFF : 表示在父控件的某个窗口位置之上偏移的y坐标
            try {
                // The second call replaces the first, so the popup ends up with adjust-resize,
                // which lets the window shrink above the keyboard.
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.showAtLocation(RlComment, Gravity.BOTTOM, 0, 0);
                popupWindow.update();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Closes the keyboard through the comment field's window token whenever the popup goes
            // away, whether from the keyboard listener, an outside touch or a button.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
                @Override
                public void onDismiss() {
                    mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0); //强制隐藏键盘
                }
            });

            // A tap on the container around the input closes both the keyboard and the popup.
            rl_input_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0); //强制隐藏键盘
                    popupWindow.dismiss();
                }
            });

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The input is trimmed and then URL-encoded as UTF-8, the reverse of how post
                    // content is decoded for display. Input that is only whitespace trims to
                    // empty, stays empty after encoding and triggers the error toast.
                    nInputContentText = inputComment.getText().toString().trim();
                    try {
                        nInputContentText = URLEncoder.encode(nInputContentText, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (nInputContentText == null || "".equals(nInputContentText)) {
                        Toasty.error(c, "请输入评论内容", Toast.LENGTH_SHORT).show();
                    } else {
                        // A non-empty comment only closes the keyboard and the popup here.
                        mInputManager.hideSoftInputFromWindow(inputComment.getWindowToken(), 0); //强制隐藏键盘

                        popupWindow.dismiss();
                    }
                }
            });
        }

        /**
         * The footer row holds a spinner and an end-of-list view, looked up by id instead of bound
         * with ButterKnife.
         */
        private class FootViewHolder extends RecyclerView.ViewHolder {
            ProgressBar pbLoading;
            LinearLayout llEnd;

            FootViewHolder(View itemView) {
                super(itemView);
                pbLoading = itemView.findViewById(R.id.pb_loading);
                llEnd = itemView.findViewById(R.id.loading_view);

            }
        }
    }
    private void test() {
    }

}
