package cn.syvatec.gtc.workflow.domain.manage;

//TODO 定向分派树结构
public class HiTaskAppointTreeDto {
}
