/*
 * Plays a frame-by-frame animation on an ImageView from an XML resource whose item elements give a
 * drawable and a duration. parseFrames reads each frame's encoded bytes on a worker thread and
 * hands the list back on the main looper, and showFrame then steps through it by index. Frames are
 * decoded one step ahead and the previous bitmap is recycled, so at most two decoded bitmaps exist
 * at a time.
 */
package framework.tools.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.xmlpull.v1.XmlPullParserException;

public class FrameAnimationHelper {

    /**
     * 逐帧动画
     * @param resId 动画资源id
     * @param context 上下文
     */
    private static void loadFrames(int resId, Context context,
                                   FrameCallback callback) {
        parseFrames(resId, context, callback);
    }

    /**
     * 播放动画
     * @param resId     动画文件
     * @param imageView 显示imageview
     */
    public static void playFrames(final int resId, final ImageView imageView,
                                  final Runnable frameLoadedCallback, final Runnable finishedCallback) {
        // The view's own context loads the resources, and frameLoadedCallback runs on the main
        // thread after parsing and before the first frame is shown.
        loadFrames(resId, imageView.getContext(), new FrameCallback() {
            @Override
            public void onFramesLoaded(List<Frame> frames) {
                if (frameLoadedCallback != null) {
                    frameLoadedCallback.run();
                }
                startFrames(frames, imageView, finishedCallback);
            }
        });
    }


    /**
     * 解析动画文件
     * @param resId    动画文件
     * @param context  应用上下文
     * @param callback 动画加载完成回调
     */
    private static void parseFrames(final int resId, final Context context,
                                    final FrameCallback callback) {
        // Parsing executes on a background thread and the callback is posted to the main looper
        // afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Frame> frames = new ArrayList<>();
                XmlResourceParser xrp = context.getResources().getXml(resId);
                try {
                    int eventType = xrp.getEventType();
                    // Only START_TAG events named item create frames, and every other event is
                    // skipped until END_DOCUMENT.
                    while (eventType != XmlResourceParser.END_DOCUMENT) {
                        switch (eventType) {
                            case XmlResourceParser.START_DOCUMENT:
                                break;
                            case XmlResourceParser.START_TAG:
                                if (xrp.getName().equals("item")) {
                                    byte[] data = null;
                                    // Duration is in milliseconds and falls back to 1000 when the
                                    // item has no duration attribute.
                                    int duration = 1000;
                                    for (int i = 0; i < xrp.getAttributeCount(); i++) {
                                        if (xrp.getAttributeName(i).equals("drawable")) {
                                            // A compiled resource reference reads as '@' followed
                                            // by the decimal id, so substring(1) drops the '@';
                                            // for example "@123" parses to 123.
                                            int drawableId = Integer.parseInt(xrp.getAttributeValue(i).substring(1));
                                            // The raw encoded image is kept as bytes, and decoding
                                            // waits until the frame is about to be shown.
                                            data = IOUtils.toByteArray(context.getResources().openRawResource(drawableId));
                                        } else if (xrp.getAttributeName(i).equals("duration")) {
                                            duration = xrp.getAttributeIntValue(i, 1000);
                                        }
                                    }
                                    Frame frame = new Frame();
                                    frame.data = data;
                                    frame.duration = duration;
                                    frames.add(frame);
                                }
                                break;
                            case XmlResourceParser.END_TAG:
                                break;
                        }
                        eventType = xrp.next();
                    }
                } catch (IOException e) {
                    // A read or parse failure ends the loop, and the frames gathered so far are
                    // still delivered below.
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFramesLoaded(frames);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 显示动画帧
     * @param frames 帧集合
     * @param imageView 显示imageview
     */
    private static void startFrames(final List<Frame> frames,
                                    final ImageView imageView,
                                    final Runnable finishedCallback) {
        showFrame(frames, imageView, finishedCallback, 0);
    }

    /**
     * 显示第几帧
     * @param frames    帧集合
     * @param imageView 显示imageview
     * @param index     第几帧
     */
    private static void showFrame(final List<Frame> frames, final ImageView imageView,
                                  final Runnable finishedCallback,
                                  final int index) {
        // The list must be non-empty and each frame's data non-null, since both are dereferenced
        // without checks.
        final Frame frame = frames.get(index);
        if (index == 0) {
            // Only the first frame is decoded here; each later frame was decoded one step ahead by
            // the previous call.
            frame.drawable = new BitmapDrawable(imageView.getContext().getResources(),
                    BitmapFactory.decodeByteArray(frame.data, 0, frame.data.length));
        } else {
            // When advancing, the predecessor's bitmap is recycled and dropped, which keeps the
            // decoded set to the current and next frame.
            Frame preFrame = frames.get(index - 1);
            ((BitmapDrawable) preFrame.drawable).getBitmap().recycle();
            preFrame.drawable = null;
            preFrame.loaded = false;
        }
        imageView.setImageDrawable(frame.drawable);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The identity check ends the chain if anything else has replaced the view's
                // drawable in the meantime.
                if (imageView.getDrawable() == frame.drawable) {
                    if (index + 1 < frames.size()) {
                        Frame nextFrame = frames.get(index + 1);
                        // The timer and the decode of the next frame each test loaded: the first
                        // to finish sets it, and the second sees it true and shows the next frame.
                        // With the decode done first, the timer finds true and advances.
                        if (nextFrame.loaded) {
                            showFrame(frames, imageView, finishedCallback, index + 1);
                        } else {
                            nextFrame.loaded = true;
                        }
                    } else if (finishedCallback != null) {
                        // Runs once the last frame's duration has elapsed and that frame is still
                        // displayed.
                        finishedCallback.run();
                    }
                }
            }
        }, frame.duration);
        if (index + 1 < frames.size()) {
            // run() executes the body on the calling thread, so the next frame is decoded and its
            // loaded flag set before showFrame returns; the later timer then finds it true.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Frame nextFrame = frames.get(index + 1);
                    nextFrame.drawable = new BitmapDrawable(imageView.getContext().getResources(),
                            BitmapFactory.decodeByteArray(nextFrame.data, 0, nextFrame.data.length));
                    if (nextFrame.loaded) {
                        showFrame(frames, imageView, finishedCallback, index + 1);
                    } else {
                        nextFrame.loaded = true;
                    }
                }
            }).run();
        }
    }

    public static class Frame {
        /**
         * Encoded image bytes read from the raw resource, null when the item had no drawable
         * attribute.
         */
        byte[] data;
        /**
         * Rendezvous flag between the display timer and the decoder, reset when the frame's bitmap
         * is recycled.
         */
        boolean  loaded = false;
        Drawable drawable;
        int      duration;
    }

    public interface FrameCallback {
        void onFramesLoaded(List<Frame> frames);
    }
}
