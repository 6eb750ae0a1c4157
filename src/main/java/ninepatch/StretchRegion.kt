package ninepatch

/** A stretchable run of a 9-patch image, from start (inclusive) to end (exclusive). */
class StretchRegion {
    var start = 0
    var end = 0
}
