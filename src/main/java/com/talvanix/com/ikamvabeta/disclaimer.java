package com.talvanix.com.ikamvabeta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import java.io.File;

public class disclaimer extends AppCompatActivity {
Button agree,can;
    Context context;
    private BroadcastReceiver receiver;
    WebView webi;

    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        webi=findViewById(R.id.webi);
        can=findViewById(R.id.can);
        agree=findViewById(R.id.agree);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        webi.getSettings().setJavaScriptEnabled(true);
        webi.loadDataWithBaseURL(null,"<html><head><meta charset=utf-8>\n" +
                "<style type=\"text/css\">\n" +
                "textarea {\n" +
                "font-size: 15pt;\n" +
                "accept-charset=\"ISO-8859-1\n" +
                "} \n" +
                "</style>\n" +
                "</head><body>\n<center><img src=\"file:///android_asset/ciectban.png\" height='30%' width='60%'>\n" +
                "<p></p><p></p><table cellspacing=\"0\" class=\"sites-layout-name-one-column " +
                "sites-layout-hbox\"><tbody><tr><td class=\"" +
                "sites-layout-tile sites-tile-name-content-1\"><div dir=\"ltr\"><p style=\"" +
                "margin-bottom:0cm;margin-bottom:.0001pt;" +
                "line-height:normal;background:#2b2b2b\"><span style=\"" +
                "font-size:13.0pt;font-family:Courier New;" +
                "color:#a9b7c6\">Application Acknowledgement</span></p>" +
                "<p style=\"margin-bottom:0cm;margin-bottom:" +
                ".0001pt;line-height:normal;background:#2b2b2b\"><span style=\"font-size:" +
                "13.0pt;font-family:Courier New;color:#a9b7c6\">CAREFULLY READ THE FOLLOWING TERMS AND CONDITIONS BEFORE USING iKamva Mobile.\n" +
                "BY USING THIS FREEWARE VERSION YOU ACKNOWLEDGE THAT YOU HAVE READ THIS LIMITED WARRANTY,\n" +
                "UNDERSTAND IT, AND AGREE TO BE BOUND BY ITS TERMS AND CONDITIONS. YOU ALSO AGREE THAT UNLESS\n" +
                "YOU HAVE A DIFFERENT LICENSE AGREEMENT SIGNED BY Northwind Learning Lab ,YOUR USE OF iKamva Mobile " +
                "INDICATES YOUR ACCEPTANCE OF THIS LICENSE AGREEMENT AND WARRANTY. IF YOU DO NOT AGREE TO THE TERMS OF THIS AGREEMENT,\n" +
                "DELETE AND UNINSTALL IT FROM ALL STORAGE MEDIA AND HARDWARE DEVICES.</span></p>" +
                "<p style=\"margin-bottom:0cm;margin-bottom:.0001pt;" +
                "line-height:normal;background:#2b2b2b\"><span style=\"" +
                "font-size:13.0pt;font-family:Courier New;color:" +
                "#a9b7c6\">License</span></p><p style=\"margin-bottom:" +
                "0cm;margin-" +
                "bottom:.0001pt;line-height:normal;background:" +
                "#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">This Freeware License Agreement (the \"</span><span style=\"" +
                "font-size:17.3333px\">Freeware License Agreement of iKamva Mobile</span><span style=\"" +
                "font-size:13pt\">\") is a legal\n" +
                "agreement between NLL and the end-user, for the use of this\n" +
                "software product (\"iKamva Mobile\"), non-commercial use is allowed. " +
                "By using this Software or storing this program or parts of it on a\n" +
                "computer hard drive (or other media) including installation, you agree to be bound by the terms of this Agreement.\n" +
                "Provided that you verify that you are handling the original freeware version you are hereby\n" +
                "licensed to make as many copies of the freeware version of iKamva Mobile as long as you do\n" +
                "not charge money or request donations for such copies</span><span style=\"" +
                "font-size:13pt\">. You may not alter this Software in\n" +
                "any way. You&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">may not modify, rent or sell this Software, or create derivative works based\n" +
                "upon iKamva Mobile</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">.</span></font></p>" +
                "<p style=\"margin-bottom:0cm;margin-bottom:.0001pt;" +
                "line-height:normal;background:#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\">" +
                "<span style=\"font-size:13pt\">Governing Law</span></font></p>" +
                "<p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;" +
                "background:#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"font-size:13pt\">" +
                "This agreement shall be governed by the laws of South Africa. If any portion of\n" +
                "this&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">Agreement is deemed unenforceable by a court of competent jurisdiction, it\n" +
                "shall not affect&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">the forcibility of the other portions of this Agreement.&nbsp;</span></font></p>" +
                "<p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height:normal;background:#2b2b2b\">" +
                "<font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">Limited Warranty and\nDisclaimer of&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\">" +
                "<span style=\"font-size:13pt\">Warranty</span></font></p><p style=\"margin-bottom:0cm;margin-bottom:" +
                ".0001pt;line-height:normal;background:#2b2b2b\"><font color=\"#a9b7c6\" face=\"Courier New\">" +
                "<span style=\"font-size:13pt\">Northwind Learning Lab EXPRESSLY&nbsp;" +
                "</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">DISCLAIMS ANY WARRANTY FOR THE SOFTWARE. THIS SOFTWARE AND THE ACCOMPANYING\n" +
                "FILES ARE</span></font><br><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">\n" +
                "PROVIDED \"AS IS\" AND WITHOUT WARRANTIES AS TO PERFORMANCE OF\n" +
                "MERCHANTABILITY OR ANY OTHER&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">WARRANTIES WHETHER EXPRESSED OR IMPLIED, OR NONINFRINGEMENT. THIS SOFTWARE IS\n" +
                "NOT FAULT&nbsp;</span></font><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">TOLERANT AND SHOULD NOT BE USED IN ANY ENVIRONMENT WHICH REQUIRES THIS.&nbsp;</span></font></p>" +
                "<p style=\"margin-bottom:0cm;margin-bottom:.0001pt;" +
                "line-height:normal;background:#2b2b2b\"><span style=\"font-size:" +
                "13.0pt;font-family:Courier New;color:" +
                "#a9b7c6\">NOT LIABLE FOR ANY DAMAGES.&nbsp;</span></p><p style=\"" +
                "margin-bottom:0cm;margin-bottom:.0001pt;line-height:" +
                "normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;" +
                "font-family:Courier New;color:#a9b7c6\">In no event shall&nbsp;" +
                "</span><span style=\"color:rgb(169,183,198);" +
                "font-family:Courier New;font-size:17.3333px\">NLL</span><font color=\"#a9b7c6\" face=\"Courier New\"><span style=\"" +
                "font-size:13pt\">&nbsp;or its suppliers be liable for any consequential,\n" +
                "incidental or indirect damages whatsoever (including, without limitation, damages for loss of\n" +
                "digital content, hardware damage , default or third party software </span><span style=\"" +
                "font-size:17.3333px\">damages</span><span style=\"" +
                "font-size:13pt\">, or any other pecuniary\n" +
                "loss) resulting of the use of or inability to use iKamva Mobile EVEN IF&nbsp;</span></font><span style=\"color:rgb(169,183,198);font-family:Courier New;font-size:17.3333px\">NLL</span><span style=\"" +
                "font-size:13.0pt;font-family:Courier New;color:" +
                "#a9b7c6\">&nbsp;HAS BEEN ADVISED OF THE POSSIBILITY OF\n" +
                "SUCH DAMAGES. The entire risk resulting of use or performance of iKamva Mobile remains with\n" +
                "you the owner or leaser of the hardware device.</span></p><p style=\"" +
                "margin-bottom:0cm;margin-bottom:.0001pt;line-height:" +
                "normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;" +
                "font-family:Courier New;color:#a9b7c6\">Copyright</span></p>" +
                "<p style=\"margin-bottom:0cm;margin-bottom:.0001pt;line-height" +
                ":normal;background:#2b2b2b\"><span style=\"font-size:13.0pt;" +
                "font-family:Courier New;color:#a9b7c6\">This application contains links to other sites or addresses on the web.\n" +
                "External sites are not part of the application and do not belong to NLL. NLL does not approve or endorse other websites nor is it responsible for their content.<br>\n<br>\n" +
                "Copyright (c) by NLL.<br>\n" +
                "All rights reserved.</span></p>\n<p>&nbsp;</p></div></td></tr></tbody></table>\n</div> \n" +
                "</div> </body></html>","text/html","utf-8", null);
        final WebSettings ws = webi.getSettings();
        webi.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webi.setBackgroundColor(Color.TRANSPARENT);
        webi.getSettings().setSaveFormData(true);
        webi.setScrollContainer(false);
        webi.setVerticalScrollBarEnabled(false);
        webi.setHorizontalScrollBarEnabled(false);
        ws.setJavaScriptEnabled(true);
        ws.setAllowContentAccess(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webi.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webi.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearApplicationData();
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(startMain);
                finish();
                finish();
                System.exit(0);
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();

        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        clearApplicationData();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
        finish();
        finish();
        System.exit(0);

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }
    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteDir(new File(appDir, s));
                    Log.i("TAG", "**************** File /data/data/APP_PACKAGE/" + s + " DELETED *******************");
                }
            }
        }
    }

}
