/*
 * Reads an image's orientation with one parser through a pooled buffered stream over the
 * rewinder's file descriptor; c_2.b calls it for each parser in turn and stops at the first result
 * other than -1.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pool.ArrayPool;
import stream.PooledBufferedInputStream;

public final class b_2  implements c_2.a_2{
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public
    final
    int a(ImageHeaderParser imageHeaderParser)
            throws IOException{
        PooledBufferedInputStream is=null;
        int result=-1;
        try {
            is=new PooledBufferedInputStream(new FileInputStream(a.a().getFileDescriptor()),b);
            result=imageHeaderParser.b(is,this.b);
        } finally {
            // As in a_2, the buffer release and a.a() run even when the parser throws.
            if(is!=null) {is.release();}
            this.a.a();
        }
        return result;
    }
    public b_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool){
        this.a=parcelFileDescriptorRewinder;
        this.b=arrayPool;
    }
}
