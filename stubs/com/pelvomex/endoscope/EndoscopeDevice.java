// Stands in for the WiFi endoscope (the IPMTC device behind com.pelvomex.endoscopylibrary.client.EndoscopyClient),
// which is not rebuilt: a plain device on loopback UDP, answering as the client expects. Point the client at it with
// System.setProperty(EndoscopyClient.HOST_PROPERTY, "127.0.0.1") before the client is made.
//
//   image   7080  after {0x20,0x36}: frames of the JPEG the run gives, about 10 a second, each split into packets
//                 [frame id, 1 on the last packet, packet count, 0] + about 1 KB (always two packets or more,
//                 as ImageParseThread completes a frame only on a packet after the first)
//   sensor  5000  after {0x31,0x31}: one line "ax=..,ay=..,..,battery=..,ver=..,MEMS=.." every 200 ms (setSensorLine)
//   update  5100  "22": answers the version (setVersion); "11": fetches the firmware over HTTP from the sender's
//                 TCP 5101 (the app's UpdateServer), reports "Download:<percent>" and then "sucess", or "Error" when
//                 nothing comes; a key=value update command (EndoscopyClient.updateDevice): reports download steps
//                 and "sucess" without fetching anything
//   key     5102  "11": remembers the sender; pressKey sends "sw2"="downcamSing" style lines to it
//   discovery     announce(): sends the direct-mode address JSON to 127.0.0.1:5110
// It binds and sends on 127.0.0.1 only. Every command received is kept (getCommands) so a check can read it.
// The ports are the device's own, so one device runs on a machine at a time: start() waits for the lock file
// <java.io.tmpdir>/endoscope-device.lock that another run's device holds until its stop().
package com.pelvomex.endoscope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class EndoscopeDevice {
    public static final int PORT_IMAGE = 7080;
    public static final int PORT_SENSOR = 5000;
    public static final int PORT_UPDATE = 5100;
    public static final int PORT_FIRMWARE = 5101;
    public static final int PORT_KEY = 5102;
    public static final int PORT_DISCOVERY = 5110;

    private static final int CHUNK = 1024;
    /** Largest payload the client's 2048-byte buffer takes after the 4-byte header. */
    private static final int MAX_CHUNK = 2044;
    /** ImageParseThread drops a frame of more than 127 packets. */
    private static final int MAX_PACKETS = 120;

    private final byte[] jpeg;
    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private final List<Thread> threads = new ArrayList<>();
    private final AtomicInteger framesSent = new AtomicInteger();

    private volatile boolean running;
    private volatile String version = "RHMG-IPMTC2ST-V3.0.8";
    private volatile String sensorLine;
    private volatile SocketAddress imageClient;
    private volatile SocketAddress sensorClient;
    private volatile SocketAddress updateClient;
    private volatile SocketAddress keyClient;

    private DatagramSocket imageSocket;
    private DatagramSocket sensorSocket;
    private DatagramSocket updateSocket;
    private DatagramSocket keySocket;
    private FileLock lock;

    private final int packetCount;

    /** @param jpeg the picture every image frame carries (up to about 240 KB) */
    public EndoscopeDevice(byte[] jpeg) {
        this.jpeg = jpeg;
        int count = Math.max(2, (jpeg.length + CHUNK - 1) / CHUNK);
        if (count > MAX_PACKETS) {
            count = (jpeg.length + MAX_CHUNK - 1) / MAX_CHUNK;
        }
        if (count > MAX_PACKETS) {
            throw new IllegalArgumentException("JPEG too large for one frame: " + jpeg.length + " bytes");
        }
        packetCount = count;
        sensorLine = "ax=-16000,ay=200,az=300,gx=0,gy=0,gz=0,battery=80,ver=" + version
                + ",mac=02:00:00:00:00:01,MEMS=SC7A20TR";
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSensorLine(String sensorLine) {
        this.sensorLine = sensorLine;
    }

    public synchronized void start() throws IOException {
        if (running) {
            return;
        }
        lock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "endoscope-device.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        imageSocket = bind(PORT_IMAGE);
        sensorSocket = bind(PORT_SENSOR);
        updateSocket = bind(PORT_UPDATE);
        keySocket = bind(PORT_KEY);
        running = true;
        loop("image", () -> receive(imageSocket, this::onImageCommand));
        loop("sensor", () -> receive(sensorSocket, this::onSensorCommand));
        loop("update", () -> receive(updateSocket, this::onUpdateCommand));
        loop("key", () -> receive(keySocket, this::onKeyCommand));
        loop("frames", this::sendFrames);
        loop("sensor-lines", this::sendSensorLines);
    }

    public synchronized void stop() {
        running = false;
        for (DatagramSocket socket : new DatagramSocket[]{imageSocket, sensorSocket, updateSocket, keySocket}) {
            if (socket != null) {
                socket.close();
            }
        }
        for (Thread thread : threads) {
            thread.interrupt();
        }
        threads.clear();
        if (lock != null) {
            try {
                lock.channel().close();
            } catch (IOException ignored) {
            }
            lock = null;
        }
    }

    /** Commands received, in order: "image:2036", "sensor:3131", "update:22", "key:11", ... */
    public List<String> getCommands() {
        return new ArrayList<>(commands);
    }

    public int getFramesSent() {
        return framesSent.get();
    }

    /** Sends one key line ("sw2"="downcamSing") to the client that opened the key channel. */
    public void pressKey(String key, String value) throws IOException {
        SocketAddress target = keyClient != null ? keyClient : updateClient;
        if (target == null) {
            throw new IllegalStateException("no key channel open");
        }
        send(keySocket, "\"" + key + "\"=\"" + value + "\"", target);
    }

    /** Direct mode: tells the client on this machine where the device is. */
    public void announce() throws IOException {
        String info = "{\"type\":\"direct\",\"ap_ip\":\"127.0.0.1\",\"sta_ip\":\"127.0.0.1\",\"udp_port\":\""
                + PORT_IMAGE + "\",\"tcp_port\":\"" + PORT_FIRMWARE + "\"}";
        try (DatagramSocket socket = new DatagramSocket(0, loopback)) {
            send(socket, info, new InetSocketAddress(loopback, PORT_DISCOVERY));
        }
    }

    private DatagramSocket bind(int port) throws IOException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(loopback, port));
        return socket;
    }

    private void loop(String name, Runnable body) {
        Thread thread = new Thread(body, "endoscope-" + name);
        thread.setDaemon(true);
        threads.add(thread);
        thread.start();
    }

    private interface Handler {
        void handle(DatagramPacket packet, byte[] data) throws IOException;
    }

    private void receive(DatagramSocket socket, Handler handler) {
        byte[] buffer = new byte[2048];
        while (running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                byte[] data = new byte[packet.getLength()];
                System.arraycopy(packet.getData(), packet.getOffset(), data, 0, data.length);
                handler.handle(packet, data);
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void onImageCommand(DatagramPacket packet, byte[] data) {
        commands.add("image:" + hex(data));
        if (data.length == 2 && data[0] == 0x20 && data[1] == 0x36) {
            imageClient = packet.getSocketAddress();
        }
    }

    private void onSensorCommand(DatagramPacket packet, byte[] data) {
        commands.add("sensor:" + hex(data));
        if (data.length == 2 && data[0] == 0x31 && data[1] == 0x31) {
            sensorClient = packet.getSocketAddress();
        }
    }

    private void onKeyCommand(DatagramPacket packet, byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        commands.add("key:" + text);
        if ("11".equals(text)) {
            keyClient = packet.getSocketAddress();
        }
    }

    private void onUpdateCommand(DatagramPacket packet, byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.UTF_8);
        SocketAddress sender = packet.getSocketAddress();
        updateClient = sender;
        if ("22".equals(text)) {
            commands.add("update:22");
            send(updateSocket, version, sender);
        } else if ("11".equals(text)) {
            commands.add("update:11");
            loop("firmware", () -> fetchFirmware(packet.getAddress(), sender));
        } else if (text.contains("=")) {
            // Firmware update command: logged without the password.
            commands.add("update:" + text.replaceAll("pwd=[^,]*", "pwd=***"));
            loop("update-device", () -> reportUpdate(sender));
        } else {
            commands.add("update:" + text);
        }
    }

    /** Gets the firmware from the app's HTTP server on TCP 5101 of the sender, reporting progress. */
    private void fetchFirmware(InetAddress host, SocketAddress reportTo) {
        if (!host.isLoopbackAddress()) {
            return;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, PORT_FIRMWARE), 3000);
            socket.setSoTimeout(5000);
            OutputStream out = socket.getOutputStream();
            out.write("GET /firmware.img HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            InputStream in = socket.getInputStream();
            long length = readContentLength(in);
            long read = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[2048];
            while (read < length) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, length - read));
                if (n < 0) {
                    break;
                }
                read += n;
                int percent = (int) (read * 100 / length);
                if (percent / 25 != lastPercent / 25) {
                    lastPercent = percent;
                    send(updateSocket, "Download:" + percent, reportTo);
                }
            }
            send(updateSocket, read == length ? "sucess" : "Error", reportTo);
        } catch (IOException e) {
            try {
                send(updateSocket, "Error", reportTo);
            } catch (IOException ignored) {
            }
        }
    }

    private static long readContentLength(InputStream in) throws IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            header.write(c);
            String text = header.toString("US-ASCII");
            if (text.endsWith("\r\n\r\n")) {
                for (String line : text.split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                        return Long.parseLong(line.substring(colon + 1).trim());
                    }
                }
                throw new IOException("no Content-Length");
            }
        }
        throw new IOException("connection closed");
    }

    private void reportUpdate(SocketAddress reportTo) {
        try {
            for (int percent = 25; percent <= 100; percent += 25) {
                Thread.sleep(100);
                send(updateSocket, "Download:" + percent, reportTo);
            }
            send(updateSocket, "sucess", reportTo);
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private void sendFrames() {
        int count = packetCount;
        int chunk = (jpeg.length + count - 1) / count;
        byte frameId = 0;
        while (running) {
            SocketAddress target = imageClient;
            if (target != null) {
                try {
                    for (int i = 0; i < count; i++) {
                        int from = i * chunk;
                        int length = Math.max(0, Math.min(chunk, jpeg.length - from));
                        byte[] packet = new byte[4 + length];
                        packet[0] = frameId;
                        packet[1] = (byte) (i == count - 1 ? 1 : 0);
                        packet[2] = (byte) count;
                        System.arraycopy(jpeg, from, packet, 4, length);
                        imageSocket.send(new DatagramPacket(packet, packet.length, target));
                    }
                    framesSent.incrementAndGet();
                    frameId = (byte) ((frameId + 1) % 100);
                } catch (IOException e) {
                    if (!running) {
                        return;
                    }
                }
            }
            if (!pause(100)) {
                return;
            }
        }
    }

    private void sendSensorLines() {
        while (running) {
            SocketAddress target = sensorClient;
            if (target != null) {
                try {
                    send(sensorSocket, sensorLine, target);
                } catch (IOException e) {
                    if (!running) {
                        return;
                    }
                }
            }
            if (!pause(200)) {
                return;
            }
        }
    }

    private static boolean pause(long ms) {
        try {
            Thread.sleep(ms);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }

    private static void send(DatagramSocket socket, String text, SocketAddress target) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(data, data.length, target));
    }

    private static String hex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
