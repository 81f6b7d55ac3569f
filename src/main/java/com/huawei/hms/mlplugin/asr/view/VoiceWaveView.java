package com.huawei.hms.mlplugin.asr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.huawei.hms.mlplugin.asr.R;
import com.huawei.hms.mlsdk.asr.engine.utils.SmartLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice wave view.
 */
public class VoiceWaveView extends RenderView {
    /**
     * Index k of o is k * q / e, so o runs from 0 at the left edge to q at the right edge.
     */
    private float[] o; // X coordinates of the sampling points

    private float[] p; // X coordinates of the sampling points mapped to the range -2 to 2

    private int r; // Height of the view of the wave

    private int q; // Width about the view of the wave

    private int s; // Center of vertical coordinate

    private float g = 0; // Current swing range of the wave

    private float t; // Base swing range of the wave

    private float i; // Step by which the swing range approaches the target; closer than this, the target is taken directly.

    private int h = 12; // Wave target amplitude

    private int k = Color.WHITE; // Background color

    private final Paint m = new Paint();

    // Gradient colors
    private int z;

    private int A;

    private int B;

    // Paths of all wave lines to be drawn.
    private List<Path> n = new ArrayList<Path>();

    private int e; // Number of x-axis points used

    private int l; // Initial width of the wave

    private float f; // Wave flow speed

    private int j; //Sensitivity

    private boolean v = false;

    private int w = 0;

    private boolean x = false;

    private boolean y = false;

    // Draws the background; a background color of 0 clears the canvas instead.
    @Override
    public void a(Canvas canvas) {
        // Drawing has nothing to do without a canvas, so the call is logged and skipped.
        if (canvas == null) {
            SmartLogger.e("VoiceWaveView", "doDrawBackground(); canvas is null");
            return;
        }
        // Set background color. If the background color is 0, set transparent background color.
        if (y) {
            // CLEAR mode erases every pixel whatever the color, leaving the surface transparent.
            canvas.drawColor(k, PorterDuff.Mode.CLEAR);
        } else {
            canvas.drawColor(k);
        }
    }

    // Restarts the intro animation and drops the sampling positions.
    @Override
    public void d() {
        // Resetting w and v replays the edge-to-center intro, and a null o makes the next frame
        // recompute the sampling positions.
        w = 0;
        v = false;
        o = null;
        super.d();
    }

    @Override
    public void e() {
        super.e();
        // After super.e(), one frame is posted with the background and rewound paths.
        g();
    }

    // Clears the canvas and draws the flat wave lines.
    public void g() {
        Canvas canvas = null;
        try {
            canvas = getHolder().lockCanvas(null);
            if (canvas == null) {
                SmartLogger.e("VoiceWaveView", "clearDraw(), canvas is null");
                return;
            }
            a(canvas);
            k();
            for (int i = 0; i < n.size(); i++) {
                canvas.drawPath(n.get(i), m);
            }
        } catch (RuntimeException e) {
            SmartLogger.e("VoiceWaveView", "RuntimeException e = " + e.getMessage());
        } catch (Exception e) {
            SmartLogger.e("VoiceWaveView", "Exception e = " + e.getMessage());
        } finally {
            if (canvas != null) {
                // The canvas is posted only when the lock succeeded; posting hands it back to the
                // holder.
                getHolder().unlockCanvasAndPost(canvas);
            }
        }

    }

    public int getMaxVolume() {
        // This is the same ceiling that setVolume and i() apply to the target amplitude.
        return 35;
    }

    public void setBackGroundColor(int c) {
        k = c;
        // Color 0 is fully transparent, so a() clears the canvas instead of filling it.
        y = k == 0 ? true : false;
    }

    public void setMoveSpeed(float moveSpeed) {
        this.f = moveSpeed;
    }

    public void setSensibility(int sensibility) {
        this.j = sensibility;
        // Sensitivity is clamped to 1 to 10. The step i is recomputed from it only in b(), e.g. 5
        // gives 1.75.
        h();
    }

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public void setVolume(int volume) {
        if (volume < 1) {
            volume = 1;
        }
        // A change no larger than the step i keeps the old target. i is 0 until b() runs, so
        // before then any different value is taken.
        if (Math.abs(h - volume) > i) {
            h = volume;
            if (h > 35) {
                h = 35;
            }
        }
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        m.setDither(true);
        m.setAntiAlias(true);
        z = Color.parseColor("#FB832E");
        A = Color.parseColor("#AC73FB");
        B = Color.parseColor("#43DAEE");
        // 150 paths are reused every frame. Paths 0 and 1 also draw the intro lines.
        for (int i = 0; i < 150; i++) {
            n.add(new Path());
        }
        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.mlkitAsrWaveView);
        k = attr.getColor(R.styleable.mlkitAsrWaveView_wlvBackgroundColor, Color.WHITE);
        e = attr.getInt(R.styleable.mlkitAsrWaveView_wlvSamplingSize, 64);
        l = (int)getResources().getDimension(R.dimen.mlkit_asr_wave_line_width);
        f = attr.getFloat(R.styleable.mlkitAsrWaveView_wlvMoveSpeed, 500);
        j = attr.getInt(R.styleable.mlkitAsrWaveView_wlvSensibility, 5);
        y = k == 0 ? true : false;
        attr.recycle();
        // The initial target amplitude and sensitivity are clamped to their ranges before the
        // first frame.
        i();
        h();
        // Together with the translucent format, this puts the surface above the window, so a
        // transparent background shows what lies behind.
        setZOrderOnTop(true);
        SurfaceHolder holder = getHolder();
        if (holder != null) {
            holder.setFormat(PixelFormat.TRANSLUCENT);
        }
    }

    // Map to receive the attenuation value for each "x"
    private SparseArray<Double> u = new SparseArray<Double>();

    // Draws one frame of the wave.
    @Override
    public void a(Canvas canvas, long frameTime) {
        // With f = 500, a frameTime of 1000 gives 2. Only lastPosition % 2 feeds the phase, so the
        // motion repeats every 2 units.
        float lastPosition = frameTime / f; // Wave translation position
        // Sampling positions are rebuilt when they are missing or when the width has changed.
        if (j() || q != getWidth()) {
            b(canvas);
        }

        // Intro: two flat lines grow from both edges toward the center. It runs only while the
        // field x is true. The local float x below shadows that field only inside the loop.
        if (!v && x) {
            n.get(0).moveTo(0, s);
            n.get(1).moveTo(q, s);
            for (int i = 1; i <= e; i++) {
                float x = i * 1.0f * w / e;
                n.get(0).lineTo(x, s);
                n.get(1).lineTo(q - x, s);
            }
            // Make the polyline return to the center of the canvas.
            n.get(0).moveTo(q / 2f, s);
            n.get(1).moveTo(q / 2f, s);

            // The drawn range grows each frame from the edges of the canvas towards its center.
            w += q / 60;

            canvas.drawPath(n.get(0), m);
            canvas.drawPath(n.get(1), m);
            // w grows by q / 60 per frame, e.g. q = 1080 steps by 18 and passes 540 at w = 558.
            // Until then, the frame ends here.
            if (w > q / 2) {
                v = true;
            } else {
                return;
            }
        }

        // Each frame starts from paths rewound to (0, s), so no points from the previous frame
        // remain.
        k();

        // With i = 1.75 and h = 12, g climbs 0, 1.75, ... 10.5, then is set to 12.
        if (g < (h - i)) {
            g += i; // The value increases by the step while it is further than one step below the target.
        } else if (g > (h + i)) {
            // Being above the target but below 2 * i happens only when h < i. g is then set to 2 *
            // i, next frame drops to i, then equals h.
            if (g < i * 2) {
                g = i * 2;
            } else {
                g -= i;
            }
        } else {
            g = h;
        }

        for (int index = 0; index <= e; index++) {
            // Missing arrays are rebuilt here. If the canvas size or e is still zero, the rest of
            // the frame is skipped.
            if (j()) {
                b(canvas);
                if (j()) {
                    return;
                }
            }
            float x = o[index];
            for (int i = 0; i < n.size(); i++) {
                double yOne = t; // Base wave amplitude

                float xCopy =
                        p[index]; // Get mapping -2 to 2 to the X-coordinate value of the x-axis.
                // The key is truncated to thousandths, e.g. -1.2345 gives -1234, so points closer
                // than that share one cached factor.
                int attenuationKey = (int)(1000 * p[index]); // x key

                double sinY = 0;
                // Paths 0 to 30 use section 1. In section 2, i - 90 runs from -59 to 59, so path
                // 90 stays flat at the center.
                if (i <= 30) { // Section 1
                    // 3.7699111843077517 is 1.2 * PI
                    sinY = Math.sin(0.005 * i * Math.PI
                            + (lastPosition % 2 * Math.PI
                            + xCopy * 3.7699111843077517)
                            + 3.7699111843077517) * (i * 0.04) - i * 0.01
                            * Math.PI;
                } else { // Section 2
                    sinY = Math.sin(0.005 * (i - 90) * Math.PI
                            + (lastPosition % 2 * Math.PI
                            + xCopy * Math.PI)) * (0.03
                            * (i - 90)) - (i - 90) * 0.01 * Math.PI;
                }
                double fx = 0;
                // fx depends only on xCopy, so cached values stay valid across frames and canvas
                // sizes.
                if (u.indexOfKey(attenuationKey) >= 0) { // Cache, if have, get directly; otherwise, calculate.
                    fx = u.get(attenuationKey);
                } else {
                    if (Math.pow(xCopy, 2) + 4 != 0) {
                        // x = 0 gives 1 and x = ±2 gives 0.5, so the wave is tallest in the
                        // middle.
                        fx = 4 / (Math.pow(xCopy, 2) + 4); // 4 is the constant attenuation, fx being the attenuation factor
                    }
                    u.put(attenuationKey, fx);
                }
                // At the ceiling of 35, g * 0.02 is 0.7, scaling yOne, which is a third of the
                // height.
                float y = (float) (sinY * fx * yOne) * g * 0.02F;

                n.get(i).lineTo(x, s + y);
            }
        }
        for (int i = 0; i < n.size(); i++) {
            // This moves each path's pen to the right edge at center height without adding a
            // segment.
            n.get(i).moveTo(q, s);
        }

        //Set gradient color
        int[] coloring = new int[]{Color.WHITE, z, A, B, Color.WHITE};
        // The white stops at 0.5% and 99.5% make both ends of every line white.
        float[] positions = new float[]{0.005f, 0.1f, 0.5f, 0.9f, 0.995f};
        // The gradient is built from the current width every frame, so it follows size changes.
        LinearGradient lg = new LinearGradient(0, 0, this.getWidth(), 0, coloring, positions, Shader.TileMode.CLAMP);
        m.setStrokeWidth(l);
        m.setShader(lg);

        //Draw wave
        for (int i = 0; i < n.size(); i++) {
            // Alpha is 0 for paths 0 to 4 and 29 for path 149, so later paths are drawn more
            // opaque.
            m.setAlpha((int) (i * 0.2));
            canvas.drawPath(n.get(i), m);
        }
    }

    // Computes the sampling positions for the size of the canvas.
    private void b(Canvas canvas) {
        q = canvas.getWidth();
        r = canvas.getHeight();
        // With any zero size, o and p keep their previous values, which are null on the first
        // call.
        if (q == 0 || r == 0 || e == 0) {
            return;
        }
        // A height of 1920 gives a center of 960 and a base amplitude of 640.
        s = r >> 1;
        t = r / 3.0f;
        // Sensitivity 1 to 10 gives a step of 0.35 to 3.5.
        i = j * 0.35f;
        // There are e + 1 points, so the last one lands on the right edge.
        o = new float[e + 1];
        p = new float[e + 1];
        float itemWidth = (float)q / e;
        for (int i = 0; i <= e; i++) {
            float unit = i * itemWidth;
            o[i] = unit;
            // With q = 1080 and e = 64, itemWidth is 16.875, o runs 0 to 1080, and p runs -2 to 2
            // with p[32] = 0.
            p[i] = (o[i] / q) * 4 - 2;
        }
        m.setStyle(Paint.Style.STROKE);
    }

    /**
     * Whether the sampling positions are missing.
     */
    private boolean j() {
        return o == null || p == null;
    }

    // Keeps the sensitivity within 1 to 10.
    private void h() {
        if (j > 10) {
            j = 10;
        }
        if (j < 1) {
            j = 1;
        }
    }

    // Caps the target volume at 35.
    private void i() {
        if (h > 35) {
            h = 35;
        }
    }

    // Rewinds all paths to the left edge at center height.
    private void k() {
        for (int i = 0; i < n.size(); i++) {
            // rewind empties the path but keeps its storage for reuse on the next frame.
            n.get(i).rewind();
            n.get(i).moveTo(0, s);
        }
    }

}
