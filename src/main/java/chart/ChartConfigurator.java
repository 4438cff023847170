package chart;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import id.talmenix.dmnutriassist.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(chart, "chart");

    // pengaturan awal tiap sumbu
    chart.getXAxis().setDrawGridLines(false);
    chart.getAxisLeft().setDrawGridLines(false);
    chart.getAxisRight().setDrawGridLines(false);

    // konfigurasi sumbu x
    chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    chart.getXAxis().setAxisLineColor(ContextCompat.getColor(context, android.R.color.darker_gray));
    chart.getXAxis().setAxisLineWidth(1.5f);

    // konfigurasi sumbu y
    chart.getAxisLeft().setDrawLabels(false);
    chart.getAxisLeft().setDrawAxisLine(false);
    chart.getAxisRight().setDrawLabels(true);
    chart.getAxisRight().setDrawAxisLine(true);

    // format label sumbu y untuk menggunakan integer
    chart.getAxisRight().setValueFormatter(IntegerAxisFormatter.INSTANCE);

    // menambahkan garis batas maksimal dan minimal
    if (dataLimitLabel.llMaxValue != 0) {
      LimitLine limitLine = new LimitLine(dataLimitLabel.llMaxValue, dataLimitLabel.llMaxLabel);
      limitLine.setLineWidth(2f);
      limitLine.setTextColor(ContextCompat.getColor(context, R.color.colorResource5));
      limitLine.setLineColor(ContextCompat.getColor(context, R.color.colorResource4));
      chart.getAxisLeft().addLimitLine(limitLine);
    }

    if (dataLimitLabel.llMinValue != 0) {
      LimitLine limitLine = new LimitLine(dataLimitLabel.llMinValue, dataLimitLabel.llMinLabel);
      limitLine.setLineWidth(2f);
      limitLine.setTextColor(ContextCompat.getColor(context, R.color.colorResource5));
      limitLine.setLineColor(ContextCompat.getColor(context, R.color.colorResource4));
      chart.getAxisLeft().addLimitLine(limitLine);
    }

    // menambahkan legend
    chart.getLegend().setEnabled(true);

    // menghilangkan deskripsi
    chart.getDescription().setEnabled(false);

    chart.getXAxis().setDrawLabels(false);

    List<ILineDataSet> lineDataSets = new ArrayList<>();
    for (DataEntry dataEntry : dataEntries) {
      LineDataSet lineDataSet = new LineDataSet(dataEntry.entries, dataEntry.label);
      int color = ContextCompat.getColor(context, dataEntry.dataColor);
      // setColor leaves each data set with exactly one color, taken from dataColor.
      lineDataSet.setColor(color);
      // The circle color comes from the same dataColor, so circles always match their line.
      int circleColor = ContextCompat.getColor(context, dataEntry.dataColor);
      lineDataSet.setCircleColor(circleColor);

      // sesuaikan ketebalan garis dan ukuran lingkaran di sini
      lineDataSet.setLineWidth(2f);   // Mengatur ketebalan garis ke 2 satuan
      lineDataSet.setCircleRadius(6f);   // Mengatur ukuran lingkaran ke 6 satuan
      lineDataSet.setCircleHoleRadius(3f);   // Mengatur ukuran lubang di tengah lingkaran
      lineDataSets.add(lineDataSet);
    }

    // Set data for the chart
    LineData data = new LineData(lineDataSets);

    // memformat nilai data menjadi teks kosong
    EmptyAxisFormatter formatter = EmptyAxisFormatter.INSTANCE;
    // This walks the sets held by data. The cast needs each one to be an IDataSet; any other type
    // throws ClassCastException.
    for (Iterator iterator = data.getDataSets().iterator(); iterator.hasNext();) {
      IDataSet dataSet = (IDataSet) iterator.next();
      dataSet.setValueFormatter(formatter);
    }

    // setData runs only after every set is configured and formatted.
    chart.setData(data);
    chart.invalidate(); // refresh chart
  }

}
