package com.google.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.google.littleDog.SplashActivity;

import java.io.File;

public class CopyData2 {

    private static final String TAG = "CopyData2_xyz";
    public  static boolean dataIsCopy = false;
    private static Context mContext;


    public static void onCreate(Context context){
        mContext = context;

        try {
            copy_assets_file();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //把assets中配置的目录拷贝到目标目录, 失败时最多重试3次
    private static void copy_assets_file() {
        if (PreferenceUtils.getBoolean(mContext, "HAS_COPY_ASSETS_FILE", false, "utils_config") || XmParms.COPY_ASSETS_DIR_NAME.equals("")) {
            if (!(XmParms.isNewVersion && !XmParms.COPY_ASSETS_DIR_NAME.equals(""))) {
                dataIsCopy = true;
                ((SplashActivity) mContext).gotoNextActivity("copy 2 ok");
                return;
            }
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                boolean cp_success = true;
                boolean check_success = true;
                for(String src_dir : XmParms.COPY_ASSETS_DIR_NAME.split(",")) {

                    String dst_dir_path;
                    if (src_dir.contains("sdcard__")) { //sdcard目录下存放
                        dst_dir_path = FileUtils.sdCardPath + File.separator + src_dir.replace("sdcard__", "").replace("__", File.separator);
                    } else { //拷贝主目录下存放
                        dst_dir_path = File.separator + src_dir.replace("__", File.separator);
                    }

                    MiUtils.showLog(TAG, "dst_dir_path is : " + dst_dir_path);

                    MiUtils.showLog(TAG, "src path : " + src_dir);
                    MiUtils.showLog(TAG, "dst path : " + dst_dir_path);

                    if (!FileUtils.copyFilesFassets(mContext, src_dir, dst_dir_path)) {
                        cp_success = false;
                    }
                    if (!check_copy_data_success(src_dir, dst_dir_path)) {
                        check_success = false;
                    }

                }

                if (check_success || retry_copy_data_count >= 3) {
                    MiUtils.showLog(TAG, "拷贝数据成功~~~");
                    dataIsCopy = true;
                    if (cp_success && check_success) { //拷贝数据成功
                        PreferenceUtils.setBoolean(mContext, "HAS_COPY_ASSETS_FILE", true, "utils_config");
                        //拷贝资源成功跳转到游戏
                        ((SplashActivity) mContext).gotoNextActivity("copy 2 ok");
                    } else {
                        ViewUtils.show_dialog("错误", "解压数据失败, 请检查内存空间是否充足后, 重启游戏", new String[]{"确定"}, new DialogInterface.OnClickListener[]{null});
                    }

                } else { //拷贝数据失败, 重来
                    retry_copy_data_count ++;
                    MiUtils.showLog(TAG, "拷贝数据失败... 开始重试 : " +  retry_copy_data_count);
                    copy_assets_file();
                }
            }
        }.start();

    }

    private static int retry_copy_data_count = 0;
    public static boolean check_copy_data_success(String assets_dir_path, String dirPath){
        try {
            // 获取assets目录下的所有文件及目录名
            String[] fileNames = mContext.getAssets().list(assets_dir_path);
            if (fileNames.length > 0) { // 如果是目录
                File file = new File(dirPath);
                file.mkdirs(); // 递归创建文件夹

                for (String fileName : fileNames) {
                    if (!new File(dirPath + File.separator + fileName).exists())
                        return false;
                }
            }

            if (!new File(dirPath).exists())
                return false;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }
}
