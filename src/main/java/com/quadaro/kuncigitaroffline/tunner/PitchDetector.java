package com.quadaro.kuncigitaroffline.tunner;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Reads 16-bit mono microphone audio in a loop and passes pitch estimates to the listener until
 * stop is called.
 */
public class PitchDetector implements Runnable {

    private AudioRecord recorder;
    private PitchListener listener;
    private volatile boolean stopped = false;
    private float lastPitch = 0f;
    private static final int sampleRates[] = {44100, 22050, 16000, 11025, 8000};

    public interface PitchListener {
        void onPitchDetected(float freq, double amplitude);
    }

    private double meanAmplitude(short buf[], int len) {
        double a = 0;
        for (int i = 0; i < len; i++) {
            a += Math.abs(buf[i]);
        }
        // len must be above zero. run only calls this with a positive read count.
        return a / len;
    }

    // Lag with the smallest summed difference, refined by parabolic interpolation
    private float estimateFrequency(short buf[], int windowSz, int bufSz, float sampleRate, float minf, float maxf) {
        // With sampleRate 44100, minf 50 and maxf 500, lags run from 88 to 882 samples.
        float maxLag = sampleRate / minf;
        int minLag = (int) (sampleRate / maxf);
        // Two spare slots keep d[t + 1] in range when t is the largest lag.
        int d[] = new int[Math.round(maxLag) + 2];
        int t = 0, minSum = Integer.MAX_VALUE;
        for (int tau = minLag; tau <= maxLag; tau++) {
            int sum = 0;
            for (int j = 0; j < windowSz; j++) {
                int i = j - tau;

                int sample_i;
                // A negative index wraps to the end of the buffer, so a lag may reach past its
                // start.
                if (i < 0) {
                    sample_i = buf[bufSz + i];
                } else {
                    sample_i = buf[i];
                }
                int sample_j = buf[j];
                sum += Math.abs(sample_i - sample_j);
            }
            d[tau] = sum;

            if (sum < minSum) {
                t = tau;
                minSum = sum;
            }
        }

        int y1 = d[t - 1];
        int y2 = d[t];
        int y3 = d[t + 1];
        // Fractional lag at the vertex of the parabola through the three sums. For example, lag
        // 400.9 at 44100 Hz gives about 110 Hz.
        // At the first or last lag one neighbour sum is missing, so that lag is taken as it is.
        float bestt = t == minLag || t + 1 > maxLag ? t : t + ((float) (y3 - y1) / ((y2 * 2 - y3 - y1) * 2));

        float freq = sampleRate / bestt;
        return freq;
    }

    // Number of sign changes in the first len samples of the buffer
    private int countZeroCrossings(short buf[], int len) {
        int output = 0;
        // Zero counts as positive, and buf must hold at least one sample.
        boolean isPositive = buf[0] >= 0;
        for (int i = 1; i < len; ++i) {
            boolean newIsPositive = buf[i] >= 0;
            if (isPositive != newIsPositive) {
                output++;
            }
            isPositive = newIsPositive;
        }
        return output;
    }

    public void initRecorder() {
        // Rates are tried highest first, and the loop stops at the first recorder that
        // initializes.
        for (int sampleRate : sampleRates) {
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            // skip error results from getMinBufferSize
            if (minBufferSize != AudioRecord.ERROR_BAD_VALUE && minBufferSize != AudioRecord.ERROR) {
                // The buffer is at least 16384 bytes, or four times the minimum when that is
                // larger.
                int bufferSize = Math.max(16384, minBufferSize * 4);
                if (recorder != null) {
                    recorder.release();
                }
                recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                        sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            }
            if (recorder != null && recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                break;
            }
        }
    }

    public void setListener(PitchListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the flag that run checks after each read and stops the recorder. run releases the
     * recorder once its loop ends.
     */
    public void stop() {
        stopped = true;
        recorder.stop();
    }

    @Override
    public void run() {
        recorder.startRecording();
        int sampleRate = recorder.getSampleRate();
        short buf[] = new short[8192];
        // continue still reaches the stopped check, so stop ends the loop after the current read.
        do {
            int numRead = recorder.read(buf, 0, buf.length);
            if (numRead <= 0) {
                continue;
            }

            double amplitude = meanAmplitude(buf, numRead);
            double zcrHit = 250.0 * numRead / buf.length;
            // At 22050 Hz this halves the threshold used at 44100 Hz.
            zcrHit *= (sampleRate / 44100.0);
            int zcr = countZeroCrossings(buf, numRead);

            if (amplitude < 50 || zcr > zcrHit) {
                // Ignore non-harmonic noises
                continue;
            }

            // The window is a quarter of the read: an 8192-sample read compares 2048 samples per
            // lag, searching 50 to 500 Hz.
            float estimatedFreq = estimateFrequency(buf, numRead / 4, numRead, sampleRate, 50, 500);

            // Only estimates within 5 Hz of the previous one are reported, and lastPitch is
            // updated either way.
            if (Math.abs(estimatedFreq - lastPitch) <= 5) {
                // Filter jitters
                listener.onPitchDetected(estimatedFreq, amplitude);
            }

            lastPitch = estimatedFreq;
        } while (!stopped);
        recorder.release();
    }
}
