package chart;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;

import id.talmenix.dmnutriassist.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n1.g_2;

import o1.h_2;

import t.d_2;

/**
 * Konfigurasi chart linenya
 */
public final class ChartConfigurator {

  /**
   * Sets up the axes, any limit lines and one line data set per DataEntry, then redraws.
   * dataEntries and dataLimitLabel are read directly, so both must be non-null. An empty
   * dataEntries still sets data, with no lines.
   */
  public static void setupLineChart(
      Context context,
      LineChart chart,
      List<DataEntry> dataEntries,
      DataMaxMinValue dataMaxMinValue,
      DataLimitLabel dataLimitLabel) {
    d_2.f(context, "context");
    d_2.f(chart, "chart");

    // pengaturan awal tiap sumbu
    chart.getXAxis().p = false;
    chart.getAxisLeft().p = false;
    chart.getAxisRight().p = false;

    // konfigurasi sumbu x
    chart.getXAxis().A = 2;
    chart.getXAxis().i = y.a_2.c_2.a(context, android.R.color.darker_gray);
    chart.getXAxis().j = v1.e_2.d(1.5f);

    // konfigurasi sumbu y
    chart.getAxisLeft().r = false;
    chart.getAxisLeft().q = false;
    chart.getAxisRight().r = true;
    chart.getAxisRight().q = true;

    // format label sumbu y untuk menggunakan integer
    chart.getAxisRight().f = IntegerAxisFormatter.INSTANCE;

    // menambahkan garis batas maksimal dan minimal
    if (dataLimitLabel.llMaxValue != 0) {
      g_2 ll = new g_2(dataLimitLabel.llMaxValue, dataLimitLabel.llMaxLabel);
      ll.a(2f);
      ll.e = y.a_2.c_2.a(context, R.color.colorResource5);
      ll.h = y.a_2.c_2.a(context, R.color.colorResource4);
      chart.getAxisLeft().a(ll);
    }

    if (dataLimitLabel.llMinValue != 0) {
      g_2 ll = new g_2(dataLimitLabel.llMinValue, dataLimitLabel.llMinLabel);
      ll.a(2f);
      ll.e = y.a_2.c_2.a(context, R.color.colorResource5);
      ll.h = y.a_2.c_2.a(context, R.color.colorResource4);
      chart.getAxisLeft().a(ll);
    }

    // menambahkan legend
    chart.getLegend().a = true;

    // menghilangkan deskripsi
    chart.getDescription().a = false;

    chart.getXAxis().r = false;

    List<s1.e_2> iLineDataSet = new ArrayList<>();
    for (DataEntry dataEntry : dataEntries) {
      h_2 ll1 = new h_2(dataEntry.entries, dataEntry.label);
      int color = y.a_2.c_2.a(context, dataEntry.dataColor);
      if (ll1.a == null) {
        ll1.a = new ArrayList<>();
      }
      // Clearing first leaves each data set with exactly one color, taken from dataColor.
      ll1.a.clear();
      ll1.a.add(Integer.valueOf(color));
      // The circle color comes from the same dataColor, so circles always match their line.
      int circleColor = y.a_2.c_2.a(context, dataEntry.dataColor);
      if (ll1.B == null) {
        ll1.B = new ArrayList<>();
      }
      ll1.B.clear();
      ll1.B.add(Integer.valueOf(circleColor));

      // sesuaikan ketebalan garis dan ukuran lingkaran di sini
      ll1.z = v1.e_2.d(2f);   // Mengatur ketebalan garis ke 2 satuan
      ll1.D = v1.e_2.d(6f);   // Mengatur ukuran lingkaran ke 6 satuan
      ll1.E = v1.e_2.d(3f);   // Mengatur ukuran lubang di tengah lingkaran
      iLineDataSet.add(ll1);
    }

    // Set data for the chart
    o1.g_2 data = new o1.g_2(iLineDataSet);

    // memformat nilai data menjadi teks kosong
    EmptyAxisFormatter formatter = EmptyAxisFormatter.INSTANCE;
    // This walks the sets held by data. The cast needs each one to be an s1.d_2; any other type
    // throws ClassCastException.
    for (Iterator iterator = data.i.iterator(); iterator.hasNext();) {
      s1.d_2 dataSet = (s1.d_2) iterator.next();
      dataSet.u(formatter);
    }

    // setData runs only after every set is configured and formatted.
    chart.setData(data);
    chart.invalidate(); // refresh chart
  }

}
