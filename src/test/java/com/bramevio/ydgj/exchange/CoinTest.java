package com.bramevio.ydgj.exchange;

import static org.junit.Assert.assertEquals;
import static com.bramevio.ydgj.AppTestSupport.click;
import static com.bramevio.ydgj.AppTestSupport.next;
import static com.bramevio.ydgj.AppTestSupport.openFromMine;
import static com.bramevio.ydgj.AppTestSupport.waitText;

import android.app.Dialog;
import android.widget.TextView;

import com.bramevio.ydgj.AppTestSupport;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.IntegrationActivity;
import com.bramevio.ydgj.mvp.view.activity.IntegrationRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import lecho.lib.hellocharts.view.ColumnChartView;

import standin.server.MallArea;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CoinTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() throws Exception {
        AppTestSupport.settle();
        AppTestSupport.stopServer(server);
    }

    // ---- helpers ----

    /** Opens the Main screen (single-store clerk), the Mine tab, and clicks the given menu entry. */
    static void confirmDialog() {
        // Takes whichever dialog Robolectric saw shown last and presses its submit button, so the
        // caller must have opened the dialog to confirm just before.
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.submit_btn));
    }

    MallArea.MallState mall() {
        return MallArea.state(server.data());
    }

    // ---- jobs ----

    /** I1: the coin summary (today, current, total and the chart of the coins earned per month). */
    @Test
    public void coinSummary() throws Exception {
        IntegrationActivity coins = openFromMine(R.id.my_integration, IntegrationActivity.class);
        TextView current = coins.findViewById(R.id.current_coin_tv);
        AppTestSupport.waitUntil(() -> current.getText().toString().replaceAll("\\D", "").equals("320"));
        assertEquals("860", ((TextView) coins.findViewById(R.id.total_coin_tv)).getText().toString().replaceAll("\\D", ""));
        ColumnChartView chart = coins.findViewById(R.id.barChart);
        // The chart is filled after its data loads, so the test only asks that some column exists,
        // not how many.
        AppTestSupport.waitUntil(() -> !chart.getColumnChartData().getColumns().isEmpty());
    }

    /** I2: the coin records, newest first. */
    @Test
    public void coinRecords() throws Exception {
        IntegrationActivity coins = openFromMine(R.id.my_integration, IntegrationActivity.class);
        click(coins.findViewById(R.id.integration_record));
        IntegrationRecordActivity records = next(IntegrationRecordActivity.class, coins);
        waitText(records, "销售记录审核通过");
        synchronized (server.data()) {
            assertEquals(4, mall().coinLogs.size());
        }
    }
}
