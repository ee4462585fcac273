/*
 * Serves one fixed local file over raw TCP to any client that connects, with one worker thread per
 * connection. main binds the port and loops on accept, handing each socket to service. service
 * reads whatever request bytes are already available and logs them. It then writes a status line
 * with Accept-Ranges and Content-Length headers, streams the file and closes the socket. A static
 * byte counter is added to by every connection's thread.
 */
package com.pelvomex.endoscopylibrary.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

@Deprecated
public class HttpServer {

    /**
     * Fixed listening port. If the bind fails, for example because the port is taken, the
     * ServerSocket constructor throws and main prints the trace and ends.
     */
    private final static Integer port = 80;

    /**
     * Running total of file bytes written, summed over all connections since the class loaded.
     * Nothing here reads or resets it.
     */
    private static long currentProgress = 0;

    public static void main(String[] args) {
        try {
            ServerSocket serverSocket = new ServerSocket(port);
            System.out.println("Server is running on port:" + serverSocket.getLocalPort());
            // The accept loop never ends normally. Only an IOException from bind or accept leaves
            // it, after which the server stops.
            while (true) {
                Socket acceptSocket = serverSocket.accept();
                System.out.println("biuld a new tcp link with client,the cient address:"
                        + acceptSocket.getInetAddress() + ":" + acceptSocket.getPort());
                // service returns right after starting a worker thread, so the next accept is not
                // held up by a slow transfer.
                service(acceptSocket);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void service(Socket socket) {
        new Thread() {
            @Override
            public void run() {
                try {
                    InputStream is = socket.getInputStream();
                    // The request length is whatever is readable when the worker starts. If
                    // nothing has arrived yet, the string is empty and the parsing block below is
                    // skipped.
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    String requestString = new String(buffer);
                    System.out.println("ClientBrowser:\n" + requestString
                            + "\n------------------------------------------------------------------");

                    //解析复数请求中的第一行，获取其中的GET后面的资源路径
                    if (requestString.length() > 0) {
                        // The first CRLF ends the request line. substring and split need it to
                        // exist and to hold at least two space-separated parts, or they throw.
                        int index = requestString.indexOf("\r\n");
                        String fisrtLine = requestString.substring(0, index);
                        //  fisrtLine == "GET /20/directindex.html HTTP/1.1"
                        String resource = fisrtLine.split(" ")[1];
                        //如果请求中没有带参数，则resource默认是/
                        resource.indexOf("html");
                    }

                    //根据读取的文件大小，封装contentlength的响应头
                    File html = new File("E:/rtthread.rbl");
                    // The header value is the file's size on disk. File.length returns 0 for a
                    // missing file, and the FileInputStream below then throws, so the catch ends
                    // this connection before any body is sent.
                    String contentlength = "Content-Length:" + html.length() + "\r\n";

                    OutputStream os = socket.getOutputStream();
                    String responseString = "ServerResponse:\n" + "HTTP/1.1 200 OK\r\n"
                            + "\n--------------------------------------------------------------------";
                    System.out.println(responseString);

                    //写响应头
                    os.write("HTTP/1.1 200 OK\r\n".getBytes());
                    os.write("Accept-Ranges: bytes\r\n".getBytes());
                    // Content-Length:xxxx 用于在下载文件时表示文件的总长度
                    os.write(contentlength.getBytes());

                    FileInputStream fis = new FileInputStream(html);

                    //写一个空行到响应资源中
                    os.write("\r\n".getBytes());
                    //写响应资源内容
                    byte b[] = new byte[fis.available()];
                    // b is sized from available() on the freshly opened stream, and each len
                    // bounds the write so only bytes actually read are sent.
                    int len;
                    System.out.println("writeHtml");
                    while ((len = fis.read(b)) != -1) {
                        os.write(b, 0, len);
                        // Counts sent bytes across every connection thread, not per client.
                        HttpServer.currentProgress += len;
                    }
                    // Closing the socket's output stream also closes the socket, which ends the
                    // response for the client.
                    os.close();
                    socket.close();
                } catch (IOException e) {
                    // Failures are only printed, and the worker thread then ends.
                    e.printStackTrace();
                }
            }

        }.start();

    }
}
