/*
 * Runs one shell command line per call in a fresh sh process, writing the line followed by exit to
 * its standard input. execute returns the shell's exit status, and executeForOutput returns its
 * standard output. Both read the output to its end before waiting, then close the streams and drop
 * the process through close. The fields hold the current process and its streams between open and
 * close, and getInstance hands out one shared object.
 */
package com.lorrevan.reader.api.utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShellExecutor{
    Process process = null;
    DataOutputStream commandWriter = null;
    DataInputStream resultReader = null;
    
    private static ShellExecutor instance;
    
    public static ShellExecutor getInstance(){
        if (instance == null) {
            instance = new ShellExecutor();
        }
        
        return instance;
    }
    
    private void open() {
        // A live process is reused only if close has not run yet. Each public call ends with
        // close, so each call normally starts a new shell.
        if (process != null) return;
        
        try {
            process = Runtime.getRuntime().exec("sh");
            commandWriter = new DataOutputStream(process.getOutputStream());
            resultReader = new DataInputStream(process.getInputStream());
            // Nothing reads standard error, so the shell sends it nowhere; a command writing much
            // there would otherwise fill the pipe and never end.
            commandWriter.writeBytes("exec 2>/dev/null\n");
        } catch (IOException e) {
            // On failure the error is printed and process may stay null, which both callers check
            // before writing.
            e.printStackTrace();
        }
    }
    
    private void close() {
        if (process == null) return;

        try {
            if (resultReader != null) {
                resultReader.close();
                resultReader = null;
            }
            if (commandWriter != null) {
                commandWriter.close();
                commandWriter = null;
            }
            if (process != null) {
                // Waits for the shell to end after both streams are closed, then clears the field
                // so the next open starts a new process.
                process.waitFor();
                process = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public int execute(String shellLine){
        // Stays -1 when the shell could not start or any step threw.
        int errorCode = -1;
        
        open();
        
        try {
            if (process != null && commandWriter != null) {
                commandWriter.writeBytes(shellLine + "\n");
                commandWriter.flush();
                
                // exit with no argument ends sh with the status of the last command, so the value
                // returned is the status of shellLine.
                commandWriter.writeBytes("exit\n");
                commandWriter.flush();
                // The output is read to its end and dropped, so a long output cannot fill the pipe
                // and keep the command from finishing.
                byte[] discarded = new byte[4096];
                while (resultReader.read(discarded) != -1) {
                }
                errorCode = process.waitFor();
                
                errorCode = process.exitValue();
                
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        close();
        return errorCode;
    }
    
    public String executeForOutput(String shellLine){
        String result = "";
        
        open();
        
        try {
            if (process != null && commandWriter != null) {
                commandWriter.writeBytes(shellLine + "\n");
                commandWriter.flush();
                
                commandWriter.writeBytes("exit\n");
                commandWriter.flush();
                
                String str;
                while ((str = resultReader.readLine()) != null) {
                    // Lines are joined with no separator, so multi-line output comes back as one
                    // run of text; each byte read becomes one char.
                    result += str;
                }
                
                process.waitFor();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        close();
        return result;
    }
}
