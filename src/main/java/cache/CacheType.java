package cache;

// 解码方式：名称存于设置 (dec_key) 与 R.array.dec_val_arr；IPlayerImpl 按序号选择播放内核
// 1/2 = ijk 硬解/软解，5 = 系统 MediaPlayer，6 = media3 ExoPlayer；3/4 未被播放器使用
public enum CacheType {
    NONE,
    IJK_HS,
    IJK_SS,
    IJK_EXO,
    EXO,
    SYSTEM,
    MEDIA3
}
