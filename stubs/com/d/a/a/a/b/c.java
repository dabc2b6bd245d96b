// Stand-in for the image loader's disk-cache name generator: Universal Image Loader's MD5 one.
package com.d.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
