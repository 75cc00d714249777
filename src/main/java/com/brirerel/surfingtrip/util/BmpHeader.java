/*
 * Builds the 54-byte header of an uncompressed 24-bit BMP image: a 14-byte file header followed by
 * a 40-byte info header, with every multi-byte field written little-endian. The constructor sets
 * the width, the height and the pixel byte count. toBytes then has buildFileHeader and
 * buildInfoHeader each fill a fresh array, using intToBytes and shortToBytes to encode fields, and
 * joins the two. Pixel data is meant to start right after these bytes, at offset 54.
 */
package com.brirerel.surfingtrip.util;

/**
 * 该类可以创建bmp文件的头部信息，通过构造方法传入要创建图片的宽和高，然后调用toBytes(),得到bmp头部的字节数组
 * 分为两部分，一部分是文件头（14个字节），另一部分是描述头（40个字节）
 */
public class BmpHeader {
    private final static int FILE_HEADER_SIZE = 14;//文件头大小
    private final static int INFO_HEADER_SIZE = 40;//描述头大小

    //********************************文件头*************************************
    private int imageDataSize = 0;//图片数据的字节数（头部信息字节数除外），由构造方法计算
    private int reserved1 = 0;//保留字段，可以不管
    private int reserved2 = 0;
    /**
     * Pixel data starts right after the two headers.
     */
    private int pixelDataOffset = FILE_HEADER_SIZE + INFO_HEADER_SIZE;//bmp图像数据的偏移量，从文件开始到像素数据的字节数
    //********************************描述头***************************************
    private int infoHeaderSize = INFO_HEADER_SIZE;//描述头的字节数（不包括文件头的字节数）
    private int width = 0;//图片宽度（以pix为单位），必须指定，创建对象时指定
    private int height = 0;//高,必须指定，创建对象时指定
    private int planes = 1;//位面数（总为1，不必改动）
    private int bitCount = 24;//像素位数
    private int compression = 0;//是否有压缩（默认无）
    private int imageSize = 0;//像素数据的大小，但是对于无失真图片来说该属性可以设为0
    private int xPelsPerMeter = 0;//水平分辨率（每米的像素数量）为0
    private int yPelsPerMeter = 0;
    private int clrUsed = 0;//颜色索引数（对于无调色板图片为0）
    private int clrImportant = 0;//重要颜色（0表示全部）

    //构造函数，并计算出各个参数的值
    public BmpHeader(int width,int height) {
		// Three bytes per pixel matches bitCount 24; for example, a 2x2 image gives 12 bytes.
		imageDataSize = width*height*3;
		this.width = width;
		//高度取负值，表示像素数据从上往下存放
		this.height = -height;
	}

    /**
     * 创建bmp文件的头部
     * @return 头部字节数组
     */
    private byte[] buildFileHeader(){
        byte[] fileHeader = new byte[FILE_HEADER_SIZE];
        //文件头这种，前两个字节是文件标识
        fileHeader[0] = 0x42;
        fileHeader[1] = 0x4D;
        //第三个字节开始的四个字节为文件大小
        System.arraycopy(intToBytes(imageDataSize + pixelDataOffset), 0, fileHeader, 2, intToBytes(imageDataSize + pixelDataOffset).length);
        //第7到10字节是保留位
        System.arraycopy(shortToBytes(reserved1), 0, fileHeader, 6, shortToBytes(reserved1).length);
        System.arraycopy(shortToBytes(reserved2), 0, fileHeader, 8, shortToBytes(reserved2).length);
        //第11到14字节是位图数据的偏移量
        System.arraycopy(intToBytes(pixelDataOffset), 0, fileHeader, 10, intToBytes(pixelDataOffset).length);
        return fileHeader;
    }

    /**
     * 创建bmp图片描述头信息
     * @return 描述头字节数组
     */
    private byte[] buildInfoHeader(){
        byte[] infoHeader = new byte[INFO_HEADER_SIZE];
        // Field offsets within the info header run 0, 4, 8, 12, 14, 16 and so on to 36, which
        // fills exactly 40 bytes.
        System.arraycopy(intToBytes(infoHeaderSize), 0, infoHeader,0, intToBytes(infoHeaderSize).length);
        System.arraycopy(intToBytes(width), 0, infoHeader,4, intToBytes(width).length);
        // The negative height is encoded in two's complement, so a height of 2 becomes -2, stored
        // as FE FF FF FF.
        System.arraycopy(intToBytes(height), 0, infoHeader,8, intToBytes(height).length);
        // planes and bitCount are the only 2-byte fields here, so they use shortToBytes and take
        // offsets 12 and 14.
        System.arraycopy(shortToBytes(planes), 0, infoHeader,12, shortToBytes(planes).length);
        System.arraycopy(shortToBytes(bitCount), 0, infoHeader,14, shortToBytes(bitCount).length);
        System.arraycopy(intToBytes(compression), 0, infoHeader,16, intToBytes(compression).length);
        System.arraycopy(intToBytes(imageSize), 0, infoHeader,20, intToBytes(imageSize).length);
        System.arraycopy(intToBytes(xPelsPerMeter), 0, infoHeader,24, intToBytes(xPelsPerMeter).length);
        System.arraycopy(intToBytes(yPelsPerMeter), 0, infoHeader,28, intToBytes(yPelsPerMeter).length);
        System.arraycopy(intToBytes(clrUsed), 0, infoHeader,32, intToBytes(clrUsed).length);
        System.arraycopy(intToBytes(clrImportant), 0, infoHeader,36, intToBytes(clrImportant).length);
        return infoHeader;
    }

    /**
     * 将头部创建成字节数组
     * @return 字节数组
     */
    public byte[]toBytes(){
        byte[] bytes = new byte[INFO_HEADER_SIZE+FILE_HEADER_SIZE];
        // Each build call makes a new array from the current fields, and nothing is cached, so
        // every toBytes call returns a new array.
        int fileHeaderLength = buildFileHeader().length;//定义文件头字节长度
        System.arraycopy(buildFileHeader(),0,bytes,0,fileHeaderLength);//将文件头放到bytes从索引0开始的位置
        //描述头紧接在文件头之后存放
        System.arraycopy(buildInfoHeader(),0,bytes,fileHeaderLength,buildInfoHeader().length);
        return bytes;
    }

    /**
     * 以小端字节序将数值的低两个字节转换为字节数组
     */
    private byte[] shortToBytes(int number) {//short型占2字节
        byte[] b = new byte[2];
        // Only the low 16 bits are kept and higher bits are dropped; for example, 24 becomes 18
        // 00.
        b[0] = (byte) (number & 0xff);
        b[1] = (byte) ((number >> 8) & 0xff);
        return b;
    }

    /**
     * 以小端字节序将int转换为字节数组
     */
    private byte[] intToBytes(int number) {//int类型占4字节
        byte[] b = new byte[4];
        // The least significant byte goes first; negative values keep their two's-complement bits.
        b[0] = (byte) (number & 0xff);
        b[1] = (byte) ((number >> 8) & 0xff);
        b[2] = (byte) ((number >> 16) & 0xff);
        b[3] = (byte) ((number >> 24) & 0xff);
        return b;
    }
}
