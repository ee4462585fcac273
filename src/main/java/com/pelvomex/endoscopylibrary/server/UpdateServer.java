/*
 * Serves firmware to connecting endoscope clients as a minimal HTTP responder on a fixed TCP port.
 * The constructor binds the port, and run, meant for its own thread, serves one client at a time.
 * For each client it waits a second, reads the request and picks a content type from the path. It
 * then chooses a firmware file name from stored preferences by model and a folder by app type, and
 * streams the file after a response header. closeSocket clears start and closes both sockets. A
 * blocked accept then throws and run ends, so an instance serves only until its first shutdown.
 */
package com.pelvomex.endoscopylibrary.server;

import android.os.Environment;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.endoscopylibrary.client.EndoscopyInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * @description: 固件升级Http服务器，作为socket服务器
 */
public class UpdateServer implements Runnable {

    private static final String TAG = "EndTagUpdate";

    /**
     * Fixed port. A bind failure in the constructor leaves serverSocket null, and run then returns
     * at once.
     */
    private static final int PORT = 5101;

    /**
     * 牙医端外部存储文件夹(固件地址)
     */
    private static final String DENTIST_IPMTC_UPDATE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "Dentist/endoscopy/update";

    /**
     * QA端外部存储文件夹(固件地址)
     */
    private static final String QA_MASTER_IPMTC_UPDATE_PATH = Environment.getExternalStorageDirectory()
            + File.separator + "QAMaster/ipmtc/update";

    //http-server
    private ServerSocket serverSocket;
    /**
     * The most recently accepted client, kept in a field so closeSocket can close it from another
     * thread.
     */
    private Socket socket;

    /**
     * Loop flag, set true by the constructor and false by closeSocket. It is checked only before
     * each accept, so clearing it alone does not wake a blocked accept.
     */
    private boolean start;

    /**
     * 1代表牙医，2代表QA端
     */
    private final int appType;

    public void setStart(boolean start) {
        this.start = start;
    }

    /**
     * Binds the port at once, so a second instance built while one is live fails to bind and its
     * run returns immediately.
     */
    public UpdateServer(int type) {
        appType = type;
        start = true;
        try {
            serverSocket = new ServerSocket(PORT);
            LogUtil.i(TAG, "update server is running on port:" + serverSocket.getLocalPort());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "update server start httpSocket failed ,reason is: " + e.getMessage());
        }
    }

    @Override
    public void run() {
        if (serverSocket == null) {
            return;
        }

        // Declared outside the loop so the finally block can close the last client's stream.
        OutputStream outputStream = null;
        try {
            //一次只允许一台内窥镜设备请求固件
            while (start) {
                LogUtil.i(TAG, "update server is ready to receive data");
                // Blocks until a client connects. Closing serverSocket from closeSocket makes this
                // throw, which exits the loop through the catch.
                socket = serverSocket.accept();
                LogUtil.i(TAG, "update server build new tcp link with client,address is:"
                        + socket.getInetAddress() + ":" + socket.getPort());
                // Without this pause, available() below may still report 0 for a request that is
                // in transit.
                try {
                    //延时1s再发送数据
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //uc发送http-request给httpserver
                InputStream inputStream = socket.getInputStream();
                // The request is whatever is readable after the pause. An empty read leaves
                // contentType empty, and an empty Content-Type header is then sent.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                String httpRequestText = new String(buffer);
                LogUtil.i(TAG, "ClientBrowser request:" + httpRequestText);
                //解析复数请求中的第一行，获取其中的GET后面的资源路径
                //  fisrtLine == "GET /20/directindex.html HTTP/1.1"
                String contentType = "";
                if (httpRequestText.length() > 0) {
                    // Needs a CRLF-terminated first line with a path after the method. For
                    // example, GET /fw.bin HTTP/1.1 yields /fw.bin and so
                    // application/octet-stream.
                    int index = httpRequestText.indexOf("\r\n");
                    String firstLine = httpRequestText.substring(0, index);
                    String resource = firstLine.split(" ")[1];
                    //如果请求中没有带参数，则resource默认是/
                    //Http 报文中的header 中 会包含所请求的文档的实际类型，
                    //text/html 代表是HTML文档；text/plain代表的是纯文本；image/jpeg，
                    //image/png等代表所请求的是各种类型;application/x-javascript，也是纯文本文件，只不过放置的是js代码而已；text/css，也是纯文本文件，不过是放置CSS代码。
                    if (resource.contains("html")) {
                        contentType = "text/html";
                    } else {
                        contentType = "application/octet-stream";
                    }
                }

                String companyType;

                //通过牙医端和QA-Master端的内窥镜型号配置表，判断当前应该使用哪一个固件进行升级
                String modelId = SpUtil.getKeyValue("2");

                // modelId must not be null, because switching on null throws NullPointerException.
                // That exception escapes run after the finally block closes the sockets. Example:
                // a stored "5" reads the name stored under RHMG-IPMTC3S, and any value other than
                // 3 to 7 reads the RHMG-IPMTC1 entry.
                switch (modelId) {
                    case "3":
                        companyType = SpUtil.getKeyValue("RHMG-IPMTC2");
                        break;
                    case "4":
                        companyType = SpUtil.getKeyValue("RHMG-IPMTC2S");
                        break;
                    case "5":
                        companyType = SpUtil.getKeyValue("RHMG-IPMTC3S");
                        break;
                    case "6":
                        companyType = SpUtil.getKeyValue("RHMG-IPMTC2ST");
                        break;
                    case "7":
                        companyType = SpUtil.getKeyValue("RHMG-IPMTC4S");
                        break;
                    default:
                        companyType = SpUtil.getKeyValue("RHMG-IPMTC1");
                        break;
                }
                String updatePath;
                // Only APP_DENTIST selects the dentist folder; every other value, not just
                // APP_QA_MASTER, selects the QA folder.
                if (appType == EndoscopyInfo.APP_DENTIST) {
                    updatePath = DENTIST_IPMTC_UPDATE_PATH;
                } else {
                    updatePath = QA_MASTER_IPMTC_UPDATE_PATH;
                }

                // A null companyType makes this File constructor throw NullPointerException.
                File binFile = new File(updatePath, companyType);
                // When the file is absent, nothing is written to this client and the loop moves on
                // to the next accept.
                if (binFile.exists()) {
                    outputStream = socket.getOutputStream();
                    // Content-Length comes from the file size, so the client can tell where the
                    // body ends.
                    String httpResponseHeader = "HTTP/1.1 200 OK\r\n"
                            + "Accept-Ranges:bytes\r\n"
                            + "Content-Type:" + contentType + "\r\n"
                            + "Content-Length:" + binFile.length() + "\r\n"
                            + "\r\n";
                    LogUtil.i(TAG, "Http Response Header is:>>>>>>>>>>" + "\n" + httpResponseHeader);
                    outputStream.write(httpResponseHeader.getBytes());

                    //读取binFile文件信息写给uc
                    FileInputStream fileInputStream = new FileInputStream(binFile);
                    //写响应资源内容
                    byte[] buffer1 = new byte[1024 * 2];
                    int len;
                    // Each chunk of up to 2 KB is flushed as soon as it is written.
                    while ((len = fileInputStream.read(buffer1)) != -1) {
                        outputStream.write(buffer1, 0, len);
                        outputStream.flush();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "update server exception：" + e.getMessage());
        } finally {
            // closeSocket also clears start, so after any exit from the loop this instance stays
            // stopped.
            try {
                //断开当前的连接
                closeSocket();
                if (null != outputStream) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.e(TAG, "update server close outputStream exception：" + e.getMessage());
            }
        }

    }

    /**
     * Clears start, then closes the current client socket and the listening socket and nulls both,
     * so a second call finds nothing to close. A close failure is logged, and the field is still
     * nulled in finally.
     */
    public void closeSocket() {
        setStart(false);
        if (null != socket && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.e(TAG, "update server close client socket exception:" + e.getMessage());
            } finally {
                socket = null;
            }
        }

        if (null != serverSocket && !serverSocket.isClosed()) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.e(TAG, "update server close server socket exception:" + e.getMessage());
            } finally {
                serverSocket = null;
            }
        }
    }
}
