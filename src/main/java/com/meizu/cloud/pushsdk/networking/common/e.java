/*
 * Keeps a process-wide estimate of connection quality. Each transfer reported to a(long, long)
 * becomes a kbps sample folded into a running average; once enough samples arrive, the average is
 * mapped to a ConnectionQuality, and a registered listener is told on the main thread when that
 * quality changes. The getters return the last classified average and quality.
 */
package com.meizu.cloud.pushsdk.networking.common;

import com.meizu.cloud.pushsdk.networking.interfaces.ConnectionQualityChangeListener;

public class e {
    // bits per byte
    private static final int a = 8;
    // samples per averaging round
    private static final int b_3 = 5;
    // samples needed while the quality is still unknown
    private static final int c = 2;
    // kbps thresholds for POOR, MODERATE and GOOD
    private static final int d = 150;
    private static final int e_3 = 550;
    private static final int f = 2000;
    // lowest kbps that is counted as a sample
    private static final long g = 10;
    /**
     * Singleton created by a() and dropped by e().
     */
    private static e h;
    /**
     * Current classified quality; starts UNKNOWN.
     */
    private ConnectionQuality i = ConnectionQuality.UNKNOWN;
    /**
     * Running mean in kbps for the current round, truncated to int.
     */
    private int j = 0;
    /**
     * Number of samples in the current round.
     */
    private int k = 0;
    /**
     * Average at the last classification, reported to the listener and returned by b().
     */
    private int l = 0;
    private ConnectionQualityChangeListener m;

    /**
     * Creates the instance on the first call, taking the class lock only while it is still null.
     */
    public static e a() {
        if (h == null) {
            synchronized (e.class) {
                if (h == null) {
                    h = new e();
                }
            }
        }
        return h;
    }

    /**
     * After this, the next a() builds a fresh instance with UNKNOWN quality and no listener.
     */
    public static void e() {
        if (h != null) {
            h = null;
        }
    }

    // Folds one transfer (bytes over milliseconds) into the running kbps average
    public synchronized void a(long bytes, long timeInMillis) {
        // Ignores zero-length timings, transfers under 20000 bytes and rates below 10 kbps. Bytes
        // per millisecond times 8 gives kilobits per second: 50000 bytes in 100 ms is 500 * 8 =
        // 4000 kbps.
        if (timeInMillis == 0 || bytes < 20*1000 || ((bytes * 1.0 / timeInMillis) * a) < g){
            return;
        }

        double readKbps = (bytes * 1.0 / timeInMillis) * a;
        // Incremental mean: (sample + average * count) / (count + 1). With an average of 300 over
        // 1 sample and a new 500 kbps sample, it becomes (500 + 300) / 2 = 400.
        j = (int) (((readKbps * 1.0) + (j * k))
            / (k + 1));

        ++k;
        // Classifies when a round of 5 samples is full, or earlier, after 2 samples, while the
        // quality is still UNKNOWN.
        if (k == b_3 || (i == ConnectionQuality.UNKNOWN && k == c)) {
            ConnectionQuality oldQuality = i;
            l = j;
            // An average of exactly 2000 matches no branch, so the previous quality is kept.
            if (j <= 0) {
                i = ConnectionQuality.UNKNOWN;
            } else if (j < d) {
                i = ConnectionQuality.POOR;
            } else if (j < e_3) {
                i = ConnectionQuality.MODERATE;
            } else if (j < f) {
                i = ConnectionQuality.GOOD;
            } else if (j > f) {
                i = ConnectionQuality.EXCELLENT;
            }

            // Only a full round resets the mean; the early classification at 2 samples keeps
            // accumulating into the same round.
            if (k == b_3) {
                j = 0;
                k = 0;
            }

            // The listener is notified only when the quality changed. It is copied to a local so a
            // later d() cannot clear it before the posted task runs, while i and l are read when
            // run executes.
            if (i != oldQuality) {
                if (m != null) {
                    final ConnectionQualityChangeListener listener = m;
                    com.meizu.cloud.pushsdk.networking.core.b.a().b().forMainThreadTasks().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener
                                .onChange(i, l);
                        }
                    });
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void a(ConnectionQualityChangeListener listener) {
        this.m = listener;
    }

    /**
     * The average saved at the last classification, not the running mean.
     */
    public int b() {
        return l;
    }

    public ConnectionQuality c() {
        return i;
    }

    public void d() {
        m = null;
    }
}
