/*
 * Manages the UDP link to an endoscope: it creates image, sensor, update and key sockets, gives
 * each one a parse thread that reports to the shared EndoscopyDataCallback, and sends short
 * trigger packets to the device. Socket setup, sends and teardown are queued on one single-thread
 * executor, so these tasks run in submission order and later tasks see the fields set by earlier
 * ones. In direct mode the constructor first waits for a DirectInitThread reply that carries the
 * device address and image port, and then runs init, startCmd and initKeySocket. In the other mode
 * init is queued at once, and the caller calls startCmd itself. endCmd stops the threads and
 * closes the sockets.
 */
package com.pelvomex.endoscopylibrary.client;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.endoscopylibrary.entity.DirectInfo;
import com.pelvomex.endoscopylibrary.server.UpdateServer;
import com.pelvomex.endoscopylibrary.thread.DirectInitThread;
import com.pelvomex.endoscopylibrary.thread.ImageParseThread;
import com.pelvomex.endoscopylibrary.thread.KeyParseThread;
import com.pelvomex.endoscopylibrary.thread.SensorParseThread;
import com.pelvomex.endoscopylibrary.thread.UpdateThread;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EndoscopyClient {
    /**
     * 是否是适配直读模式的客户端
     */
    private final boolean directMode;

    private static final String DEFAULT_IP = "192.168.1.1";
    /**
     * System property naming the device address instead of DEFAULT_IP, e.g. 127.0.0.1 for a
     * stand-in device on this machine.
     */
    public static final String HOST_PROPERTY = "endoscopy.host";
    /**
     * Read once, when the instance is created; direct mode later overwrites it with the address
     * the device reports.
     */
    private String IP = System.getProperty(HOST_PROPERTY, DEFAULT_IP);
    /**
     * 获取图像的UDP端口
     */
    private static final int DEFAULT_PORT_IMG = 7080;
    /**
     * Mutable because direct mode replaces it with the port from the device's reply before init
     * runs.
     */
    private int PORT_IMG = DEFAULT_PORT_IMG;
    /**
     * 传感器信息的UDP端口
     */
    private static final int DEFAULT_PORT_SENSOR = 5000;
    private int PORT_SENSOR = DEFAULT_PORT_SENSOR;
    /**
     * 用来升级算法sdk的端口
     */
    private static final int DEFAULT_PORT_UPDATE = 5100;
    private int PORT_UPDATE = DEFAULT_PORT_UPDATE;
    /**
     * 获取key相关信息的端口
     */
    private static final int DEFAULT_PORT_KEY = 5102;
    private int PORT_KEY = DEFAULT_PORT_KEY;

    /**
     * Single worker thread: tasks submitted here run one at a time in submission order, which lets
     * startCmd rely on sockets built by an earlier init task.
     */
    private final ExecutorService threadPool = Executors.newSingleThreadExecutor();
    private DatagramSocket keySocket;
    /**
     * Set only at the end of a key channel task that succeeded; initKeySocket checks it before
     * queuing another task.
     */
    private boolean keySocketInited;
    private DatagramSocket imageSocket;
    private DatagramSocket sensorSocket;
    private DatagramSocket updateSocket;
    private InetAddress address;

    private EndoscopyDataCallback mDataCallback;
    private ImageParseThread imageThread;
    private SensorParseThread sensorThread;
    private UpdateServer updateServer;
    private UpdateThread updateThread;
    private KeyParseThread keyThread;

    /**
     * 读取内窥镜机器的IP地址
     */
    private static final int PORT_DIRECT_GET_IP = 5110;
    private DirectInitThread directIpThread;
    private DatagramSocket directIpSocket;


    /**
     * In direct mode this throws SocketException when the discovery port cannot be bound; in the
     * other mode it only queues init and returns.
     */
    public EndoscopyClient(@EndoscopyInfo.APPType int appType, EndoscopyDataCallback callback, boolean directMode) throws SocketException {
        this.directMode = directMode;
        this.mDataCallback = callback;
        LogUtil.d("EndTagClient", "create endoscopy client,is direct mode ? " + directMode);
        if (directMode) {
            //当前连接的是内窥镜直读
            //监听一下广播，15s内无回复则超时

            directIpSocket = new DatagramSocket(PORT_DIRECT_GET_IP);
            directIpSocket.setReuseAddress(true);
            // Discovery receives on this socket give up after 15 seconds without a datagram.
            directIpSocket.setSoTimeout(15000);
            directIpThread = new DirectInitThread(directIpSocket, new DirectInitThread.ImageInitCallback() {

                @Override
                public void onDirectImageInitOk(DirectInfo response) {
                    //拿到ip地址了
                    IP = response.getAp_ip();
                    // parseInt throws on a non-numeric port string, and then init, startCmd and
                    // initKeySocket below are never reached.
                    PORT_IMG = Integer.parseInt(response.getUdp_port());
                    // init reads mDataCallback at this moment, so a callback set through
                    // setDataCallback while discovery was pending is the one the parse threads
                    // get. The three calls below queue on the executor in this order, so
                    // startCmd's task runs after init's task has created the sockets.
                    init(appType, mDataCallback);
                    if (mDataCallback != null) {
                        mDataCallback.onGetDirectAddress(true);
                    }
                    startCmd();
                    // In direct mode initKeySocket takes its first branch, so the argument has no
                    // effect here.
                    initKeySocket(false);
                }

                @Override
                public void onReceiveIpAddress() {
                    //直读模式确认内窥镜地址成功
                    if (mDataCallback != null) {
                        mDataCallback.onReceiveIpAddress();
                    }
                }
            });
            directIpThread.start();
            if (mDataCallback != null) {
                // Reported as soon as the discovery thread starts, before any reply arrives; the
                // true call comes from onDirectImageInitOk.
                mDataCallback.onGetDirectAddress(false);
            }
        } else {
            init(appType, mDataCallback);
        }
    }

    /**
     * Only threads that already exist get the new callback; threads that init creates later get
     * the callback that was passed to init.
     */
    public void setDataCallback(EndoscopyDataCallback callback) {
        mDataCallback = callback;
        if (imageThread != null) {
            imageThread.setEndoscopyDataCallback(callback);
        }
        if (sensorThread != null) {
            sensorThread.setEndoscopyDataCallback(callback);
        }
        if (updateThread != null) {
            updateThread.setEndoscopyDataCallback(callback);
        }
        if (keyThread != null) {
            keyThread.setEndoscopyDataCallback(callback);
        }
    }

    /**
     * The discovery socket is closed and nulled only while it is still open, and the discovery
     * thread is told to stop through setAlive(false) and then dropped, so a second call finds both
     * null and skips them.
     */
    private void endDirectIpSocket() {
        if (directIpSocket != null && !directIpSocket.isClosed()) {
            directIpSocket.disconnect();
            directIpSocket.close();
            directIpSocket = null;
        }
        if (directIpThread != null) {
            directIpThread.setAlive(false);
            directIpThread = null;
        }
        LogUtil.d("EndTagClient", "call endDirectIpSocket()");
    }


    /**
     * Runs on the executor: it resolves IP, creates the image socket, starts UpdateServer, and
     * creates the update and sensor sockets; the parse threads are only constructed here, and
     * startCmd starts them. If any step throws, the fields after it stay null and startCmd's null
     * checks skip those channels.
     */
    private void init(@EndoscopyInfo.APPType final int appType, final EndoscopyDataCallback callback) {
        threadPool.execute(() -> {
            try {
                address = InetAddress.getByName(IP);
                if (directMode) {
                    // The socket is created unbound so that address reuse can be set before it
                    // binds to the fixed local port with a 15 second receive timeout; the other
                    // mode lets the system pick any free port.
                    imageSocket = new DatagramSocket(null);
                    imageSocket.setReuseAddress(true);
                    imageSocket.bind(new InetSocketAddress(52110));
                    imageSocket.setSoTimeout(15000);
                    LogUtil.d("EndTagClient", "init imageSocket by direct mode");
                } else {
                    imageSocket = new DatagramSocket();
                    LogUtil.d("EndTagClient", "init imageSocket by ap mode");
                }
                imageThread = new ImageParseThread(imageSocket, callback);

                //初始化ipmctSDK加载线程
                updateServer = new UpdateServer(appType);
                // UpdateServer runs on its own plain thread outside the executor and is stopped
                // through closeSocket in endUpdate.
                new Thread(updateServer).start();
                updateSocket = new DatagramSocket();
                updateThread = new UpdateThread(updateSocket, callback);

                //初始化传感器解析线程
                sensorSocket = new DatagramSocket();
                sensorThread = new SensorParseThread(sensorSocket, callback);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EndTagClient", "init error:>>" + e.toString());
            }
        });

    }

    /**
     * 向内窥镜发送升级sdk的命令
     */
    public void updateSdk() {
        // Sends the fixed two-character command to the update port; with updateSocket still null
        // the task fails inside the try and is only logged.
        threadPool.execute(() -> {
            try {
                byte[] sdkData = "11".getBytes();
                DatagramPacket packet = new DatagramPacket(sdkData, sdkData.length, address, PORT_UPDATE);
                updateSocket.send(packet);
                LogUtil.d("EndTagUpdate", "send 11 to update ipmtc sdk");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EndTagUpdate", "send 11 to update ipmtc sdk fail," + e.getMessage());
            }
        });
    }

    /**
     * 旧款内窥镜固件升级：把“版本:下载地址”发给内窥镜，进度和结果由UpdateThread回报
     *
     * @param horizontal 预览是否为横屏，随命令告诉内窥镜
     * @param versionUrl 版本号和固件地址，以“:”连接
     */
    public void updateDevice(boolean horizontal, String versionUrl) {
        // With horizontal true this builds update=<versionUrl>,horizontal=1.
        sendUpdateCommand("update=" + versionUrl + ",horizontal=" + (horizontal ? 1 : 0));
    }

    /**
     * 新款内窥镜固件升级：把FTP服务器的地址、端口、账号、密码和固件文件名发给内窥镜，
     * 由内窥镜自己下载，进度和结果由UpdateThread回报
     *
     * @param horizontal 预览是否为横屏，随命令告诉内窥镜
     */
    public void updateDevice(String ip, int port, String userName, String pwd, boolean horizontal, String fileName) {
        // The fields go in a fixed order (ip, port, user, pwd, horizontal, file), joined by
        // commas, and the values are not escaped.
        sendUpdateCommand("ip=" + ip + ",port=" + port + ",user=" + userName + ",pwd=" + pwd
                + ",horizontal=" + (horizontal ? 1 : 0) + ",file=" + fileName);
    }

    /**
     * Sends one key=value command line to the update port, on the executor after init.
     */
    private void sendUpdateCommand(String command) {
        // Unlike updateSdk, a failed send here is also reported to the callback through
        // onUpdateError.
        threadPool.execute(() -> {
            try {
                byte[] data = command.getBytes();
                DatagramPacket packet = new DatagramPacket(data, data.length, address, PORT_UPDATE);
                updateSocket.send(packet);
                LogUtil.d("EndTagUpdate", "send update device cmd");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EndTagUpdate", "send update device cmd fail," + e.getMessage());
                if (mDataCallback != null) {
                    mDataCallback.onUpdateError("升级命令发送失败");
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, not on the executor. It stops the update parse thread and
     * closes UpdateServer's socket but leaves updateSocket open; endCmd closes that socket right
     * after calling this method.
     */
    public void endUpdate() {
        if (updateThread != null) {
            updateThread.setConnected(false);
            updateThread = null;
        }
        if (updateServer != null) {
            updateServer.closeSocket();
        }
        LogUtil.w("EndTagUpdate", "call endUpdate()");
    }

    //发送UDP 启动socket命令
    public void startCmd() {
        // Each channel's parse thread is started before its trigger packet goes out on the same
        // socket, so it is already running when the device answers. A single try covers all three
        // channels, so an exception on the image channel skips the sensor and update channels.
        threadPool.execute(() -> {
            try {
                if (imageThread != null && imageSocket != null) {
                    // Fixed trigger bytes for the image port, which in direct mode is the port
                    // taken from the discovery reply.
                    byte[] dataImage = {0x20, 0x36};
                    DatagramPacket imagePacket = new DatagramPacket(dataImage, 2, address, PORT_IMG);
                    imageThread.start();
                    imageSocket.send(imagePacket);
                    LogUtil.d("EndTagClient", "send image cmd to imageSocket ip:" + address.getHostAddress() + ",port:" + PORT_IMG);
                }

                if (sensorThread != null && sensorSocket != null) {
                    byte[] dateSensor = {0x31, 0x31};
                    DatagramPacket sensorPacket = new DatagramPacket(dateSensor, 2, address, PORT_SENSOR);
                    sensorThread.start();
                    sensorSocket.send(sensorPacket);
                    LogUtil.d("EndTagClient", "send sensor cmd to sensorSocket");
                }

                if (updateThread != null && updateSocket != null) {
                    // The same payload that initKeySocket sends to the update port in its
                    // shared-socket branch.
                    byte[] dataUpdate = "22".getBytes();
                    DatagramPacket updatePack = new DatagramPacket(dataUpdate, dataUpdate.length, address, PORT_UPDATE);
                    updateThread.start();
                    updateSocket.send(updatePack);
                    LogUtil.d("EndTagClient", "send update cmd to updateSocket:" + Arrays.toString(dataUpdate));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EndTagClient", "error on startCmd():" + e.toString());
            }
        });
    }


    /**
     * 启动监听key信息的任务，非直读模式且参数为true时复用sdk更新的socket，否则新建key socket
     *
     * @param useUpdateForDirectIp 非直读模式下是否复用sdk更新的socket
     */
    public void initKeySocket(boolean useUpdateForDirectIp) {
        // Returns at once after a key channel has been set up; after a failed task the flag stays
        // false, so a later call tries again.
        if (keySocketInited) {
            return;
        }
        threadPool.execute(() -> {
            try {
                //发送UDP 启动key命令
                if (directMode) {
                    keySocket = new DatagramSocket();
                    keyThread = new KeyParseThread(keySocket, mDataCallback);
                    byte[] keyData = "11".getBytes();
                    DatagramPacket keyPacket = new DatagramPacket(keyData, keyData.length, address, PORT_KEY);
                    keyThread.start();
                    keySocket.send(keyPacket);
                } else if (useUpdateForDirectIp) {
                    // Here the key parser shares updateSocket with UpdateThread and keySocket
                    // stays null, so endCmd closes updateSocket for this channel.
                    keyThread = new KeyParseThread(updateSocket, mDataCallback);
                    byte[] updateData = "22".getBytes();
                    DatagramPacket updatePack = new DatagramPacket(updateData, updateData.length, address, PORT_UPDATE);
                    keyThread.start();
                    updateSocket.send(updatePack);
                } else {
                    keySocket = new DatagramSocket();
                    keyThread = new KeyParseThread(keySocket, mDataCallback);
                    byte[] keyData = "11".getBytes();
                    DatagramPacket keyPacket = new DatagramPacket(keyData, keyData.length, address, PORT_KEY);
                    keyThread.start();
                    keySocket.send(keyPacket);
                }
                keySocketInited = true;
                LogUtil.d("EndTagClient", "call initKeySocket() over");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EndTagClient", "call initKeySocket() error:" + e.getMessage());
            }
        });
    }

    /**
     * Teardown runs on the executor after any setup or sends already queued. Direct discovery ends
     * first. For each channel the thread is flagged disconnected before its socket is closed,
     * endUpdate runs before updateSocket is closed, and each socket is closed only if it is still
     * open and is then nulled.
     */
    public void endCmd() {
        threadPool.execute(() -> {
            try {
                endDirectIpSocket();
                if (imageThread != null) {
                    imageThread.setConnected(false);
                    imageThread = null;
                }
                if (imageSocket != null && !imageSocket.isClosed()) {
                    imageSocket.disconnect();
                    imageSocket.close();
                    imageSocket = null;
                }


                if (sensorThread != null) {
                    sensorThread.setConnected(false);
                    sensorThread = null;
                }
                if (sensorSocket != null && !sensorSocket.isClosed()) {
                    sensorSocket.disconnect();
                    sensorSocket.close();
                    sensorSocket = null;
                }
                endUpdate();
                if (updateSocket != null && !updateSocket.isClosed()) {
                    updateSocket.disconnect();
                    updateSocket.close();
                    updateSocket = null;
                }
                if (keyThread != null) {
                    keyThread.setConnected(false);
                    keyThread = null;
                }
                if (keySocket != null && !keySocket.isClosed()) {
                    keySocket.disconnect();
                    keySocket.close();
                    keySocket = null;
                }
                LogUtil.w("EndTagClient", "call endCmd() over");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("EndTagClient", "error on endCmd():" + e.getMessage());
            }
        });
    }

}
