/*
 * Reads an image's type with one parser through a pooled buffered stream over the rewinder's file
 * descriptor; c_2.e calls it once per parser until one returns a type other than UNKNOWN.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pool.ArrayPool;
import stream.PooledBufferedInputStream;

public final class a_2 implements c_2.b_2 {

    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser)
            throws IOException {
        ImageHeaderParser.ImageType result=null;
        PooledBufferedInputStream is=null;
        try {
            is=new PooledBufferedInputStream(new FileInputStream(a.a().getFileDescriptor()),b);
            result=imageHeaderParser.d(is);
        } finally {
            // Runs even when parsing throws: it returns the buffer to the pool and calls a.a()
            // again, the same call that supplied the descriptor, before the next parser uses it.
            if(is!=null) {is.release();}
            this.a.a();
        }
        return result;
    }
    public a_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool){
        this.a=parcelFileDescriptorRewinder;
        this.b=arrayPool;
    }
}
