// Stand-in for the Zebra device's HIDL interface vendor.zebra.hardware.rfidserial.IPort (a
// platform interface on Zebra handhelds, on no registry). The kept code (RfidSerialManager) only
// passes a port through, so it declares nothing.
package vendor.zebra.hardware.rfidserial;

public interface IPort {
}
